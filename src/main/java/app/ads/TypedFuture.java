package app.ads;

public class TypedFuture<V>
extends FutureBase<V>
implements ValueFuture<V> {
}
