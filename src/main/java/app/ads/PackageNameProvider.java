package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

/**
 * Supplies the app package name after ThreadUtils.checkNotNull has run on it. The provider
 * must be a ContextSupplier, or the cast fails.
 */
public final class PackageNameProvider implements Provider2<String> {
    public final Provider2<Context> contextProvider;

    public PackageNameProvider(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final String provide() {
        ContextSupplier provider = (ContextSupplier) this.contextProvider;
        Context ctx = (Context) provider.provide();
        String packageName = ctx.getPackageName();
        ThreadUtils.checkNotNull(packageName);
        return packageName;
    }
}
