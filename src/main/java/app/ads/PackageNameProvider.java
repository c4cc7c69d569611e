package app.ads;

import android.content.Context;

import ads.util.ThreadUtils;

/**
 * Supplies the app package name after ThreadUtils.checkPackageName has run on it. The provider
 * must be a ContextSupplier, or the cast fails.
 */
public final class PackageNameProvider implements Supplier<String> {
    public final Provider2<Context> contextProvider;

    public PackageNameProvider(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        ContextSupplier provider = (ContextSupplier) this.contextProvider;
        Context ctx = provider.get();
        String packageName = ctx.getPackageName();
        ThreadUtils.checkPackageName(packageName);
        return packageName;
    }
}
