/*
 * Keeps the application context of the given context, passing both the given context and its
 * application context through checkNotNull before storing.
 */
package app.measurement2;

import android.content.Context;

import app.ads.MainThreadGuard;

public final class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        MainThreadGuard.ParcelUtils.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        MainThreadGuard.ParcelUtils.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
