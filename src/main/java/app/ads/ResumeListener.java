/*
 * Listener that treats each event as a ContextLifecycle and resumes it with the stored Context;
 * any other event type fails the cast.
 */
package app.ads;

import android.content.Context;

public final class ResumeListener implements Listener {
    public final Context context;

    public ResumeListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onEvent(Object event) {
        ((ContextLifecycle) event).onResume(this.context);
    }
}
