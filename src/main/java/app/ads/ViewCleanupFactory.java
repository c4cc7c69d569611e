/*
 * Provider that returns the module's view, and goes through checkNotNull when the view is unset.
 */
package app.ads;

import android.view.View;

import app.util.ThreadUtils;

public final class ViewCleanupFactory implements Provider2 {
    public final ViewModule provider;

    public ViewCleanupFactory(ViewModule module) {
        this.provider = module;
    }

    @Override
    public final Object provide() {
        View view = this.provider.view;
        ThreadUtils.checkNotNull(view);
        return view;
    }
}
