package app.ads;

import android.view.View;

import app.util.AdUtils;

public final class ViewCleanupFactory implements Supplier {
    public final ViewModule provider;

    public ViewCleanupFactory(ViewModule module) {
        this.provider = module;
    }

    @Override
    public final Object get() {
        // Returns the module's view reference itself. No new view is created.
        View view = this.provider.view;
        AdUtils.checkNotNull(view);
        return view;
    }
}
