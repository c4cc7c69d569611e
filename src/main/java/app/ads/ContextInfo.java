package app.ads;

import android.content.Context;

/**
 * The context information the ads component provides (ContextSupplier2): the context it was made
 * with.
 */
public final class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}
