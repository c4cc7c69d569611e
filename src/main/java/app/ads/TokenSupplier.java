package app.ads;

import app.common.ThreadUtils;

/**
 * Constructor arguments are not kept. getFuture always returns an already-completed future holding
 * null.
 */
public final class TokenSupplier implements AsyncSupplier {
    public TokenSupplier(TokenArgs tokenArgs) {
    }

    @Override // app.ads.AsyncSupplier
    public final Deferred getFuture() {
        return ThreadUtils.immediateFuture(null);
    }
}
