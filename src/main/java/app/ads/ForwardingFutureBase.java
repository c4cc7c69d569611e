package app.ads;

/**
 * Base of the futures that pass every call on to a future they wrap.
 */
public abstract class ForwardingFutureBase<V> implements Deferred<V> {
}
