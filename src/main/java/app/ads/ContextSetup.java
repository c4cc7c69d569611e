/*
 * Initializer that passes the stored context, wrapped in an ObjectWrapper, to sendTokens together
 * with the stored name and the context's package name.
 */
package app.ads;

import android.content.Context;


public final class ContextSetup implements Initializer {
    public final String name;
    public final Context context;


    public ContextSetup(Context context, String str) {
        this.context = context;
        this.name = str;
    }

    @Override
    public final void initialize(ClearcutInterface clearcut) {
        clearcut.sendTokens(new ObjectWrapper<>(this.context), this.name, this.context.getPackageName());
    }
}
