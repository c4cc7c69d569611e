/*
 * Holds one Context both strongly and through a WeakReference, plus an AppSettings callback that
 * starts as null.
 */
package app.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextHolder {
    public AppSettings callback;

    public Context context;

    public WeakReference<Context> contextRef;

    public ContextHolder(Context context) {
        this.context = context;
        this.contextRef = new WeakReference<>(context);
    }
}
