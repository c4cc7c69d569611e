package app.ads;

import app.util.ThreadUtils;

/**
 * Constructor arguments are not kept. get always returns an already-completed future holding
 * null.
 */
public final class TokenSupplier implements AsyncSupplier {
    public TokenSupplier(TokenArgs tokenArgs) {
    }

    @Override // app.ads.AsyncSupplier
    public final Deferred get() {
        return ThreadUtils.immediateFuture(null);
    }
}
