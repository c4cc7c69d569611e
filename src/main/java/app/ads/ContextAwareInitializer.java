/*
 * Event listener that, on each event, casts the event object to ContextLifecycle and calls its
 * onDestroy with the context given at construction.
 */
package app.ads;

import android.content.Context;

public final class ContextAwareInitializer implements Listener {
    public final Context context;

    public ContextAwareInitializer(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(Object obj) {
        Context context = this.context;
        ((ContextLifecycle) obj).onDestroy(context);
    }
}
