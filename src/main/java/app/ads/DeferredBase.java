package app.ads;

/**
 * A future that is completed through the base's own set, setException and setFuture.
 */
public abstract class DeferredBase<V> extends AbstractTypedFuture<V> {
}
