/*
 * Future whose public set and setException pass straight to the superclass, so code outside the
 * class can complete it.
 */
package app.ads;

public final class TrustedFuture<V> extends AbstractTypedFuture<V> {

    @Override
    public final boolean set(V value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
