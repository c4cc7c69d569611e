package app.ads;

public class TypedFuture<V>
extends AbstractFutureBase<V>
implements ValueFuture<V> {

    /** The given future itself when it is a TypedFuture, else one that takes its outcome. */
    public static <V> TypedFuture<V> of(Deferred<V> future) {
        if (future instanceof TypedFuture) {
            return (TypedFuture<V>) future;
        }
        TypedFuture<V> typed = new TypedFuture<V>();
        typed.setFuture(future);
        return typed;
    }
}
