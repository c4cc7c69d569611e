/*
 * Provider that returns the shared DefaultInfo.INSTANCE after a non-null check on each call; the
 * module argument is not stored.
 */
package app.ads;

import app.util.ThreadUtils;

import common.DefaultInfo;

public final class UrlInfoSupplier implements Provider2 {
    @Override
    public final Object provide() {
        DefaultInfo info = DefaultInfo.INSTANCE;
        ThreadUtils.checkNotNull(info);
        return info;
    }

    public UrlInfoSupplier(AdModule module) {
    }
}
