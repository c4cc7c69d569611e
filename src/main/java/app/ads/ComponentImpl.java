package app.ads;

import android.content.Context;

/**
 * The component {@link ComponentBuilder#build()} makes: the app module the builder was made with,
 * and the context, name and ad size set on the builder.
 */
public final class ComponentImpl {
    public final AppModule factory;
    public final Context context;
    public final String name;
    public final AdSizeParcel component;

    public ComponentImpl(AppModule factory, Context context, String name, AdSizeParcel component) {
        this.factory = factory;
        this.context = context;
        this.name = name;
        this.component = component;
    }
}
