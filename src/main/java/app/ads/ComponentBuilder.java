/*
 * Mutable builder that collects a Context, a name and an AdSizeParcel in public fields and
 * combines them with the AppModule into a ComponentImpl.
 */
package app.ads;

import android.content.Context;

import app.util.ThreadUtils;

public final class ComponentBuilder {
    public String name;
    public Context context;
    public AdSizeParcel component;
    public final AppModule factory;

    public ComponentBuilder(AppModule appModule) {
        this.factory = appModule;
    }

    public final ComponentImpl build() {
        // All three fields must be assigned before build; each is passed through
        // ThreadUtils.requireInstance before the component is created.
        ThreadUtils.requireInstance(this.context, Context.class);
        ThreadUtils.requireInstance(this.name, String.class);
        ThreadUtils.requireInstance(this.component, AdSizeParcel.class);
        return new ComponentImpl(this.factory, this.context, this.name, this.component);
    }
}
