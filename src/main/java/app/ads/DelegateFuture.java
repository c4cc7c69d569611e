/*
 * Provider whose target is set after construction: setDelegate installs it once, and provide
 * forwards to it.
 */
package app.ads;

public final class DelegateFuture<T> implements Provider2<T> {
    public Provider2<T> delegate;

    public static <T> void setDelegate(Provider2<T> provider, Provider2<T> delegate) {
        DelegateFuture future = (DelegateFuture) provider;
        // A second call throws IllegalStateException, and a provider that is not a DelegateFuture
        // fails the cast.
        if (future.delegate != null) {
            throw new IllegalStateException();
        } else {
            future.delegate = delegate;
        }
    }

    @Override
    public final T provide() {
        Provider2<T> delegate = this.delegate;
        // Calling provide before setDelegate throws IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            return delegate.provide();
        }
    }
}
