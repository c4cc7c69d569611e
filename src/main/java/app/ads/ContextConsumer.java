/*
 * Listener that casts each event object to ContextLifecycle and calls onPause on it with the
 * Context captured at construction.
 */
package app.ads;

import android.content.Context;

public final class ContextConsumer implements Listener {
    public final Context context;

    public ContextConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void onEvent(Object obj) {
        ((ContextLifecycle) obj).onPause(this.context);
    }
}
