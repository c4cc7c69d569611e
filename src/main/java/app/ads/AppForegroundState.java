/*
 * Tracks whether the app is backgrounded in a process-wide singleton, pushes each change into live
 * script targets as a "setState" call, and stops or cancels the foreground timer when a pending
 * task exists.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;

public final class AppForegroundState {
    @SuppressLint({"StaticFieldLeak"})
    public static final AppForegroundState instance = new AppForegroundState();
    public Context context;
    public boolean registered;
    public BroadcastReceiver receiver;
    public boolean backgrounded = false;
    public SharedState pendingTask = null;

    public final void notifyStateChanged() {
        boolean backgrounded = this.backgrounded;
        // Targets whose weak reference has been cleared are skipped; each live one gets
        // "backgrounded" or "foregrounded".
        for (Listener3 listener : ListenerRegistry.INSTANCE.getPending()) {
            WeakTarget target = listener.target;
            if (target.reference.get() != null) {
                String method = true != backgrounded ? "foregrounded" : "backgrounded";
                JsBridge.callMethod(target.get(), "setState", method);
            }
        }
    }

    public static void setBackgrounded(AppForegroundState state, boolean backgrounded) {
        // A repeated value is ignored, so listeners hear only real transitions.
        if (state.backgrounded == backgrounded) {
            return;
        }
        state.backgrounded = backgrounded;
        // The flag changes even when not registered, but notification and timer handling happen
        // only once registered.
        if (state.registered) {
            state.notifyStateChanged();
            if (state.pendingTask != null) {
                // Coming to the foreground cancels the timer; going to the background removes the
                // pending tick and drops the handler.
                if (!state.backgrounded) {
                    ForegroundTimer.timer.cancel();
                    return;
                }
                Handler handler = ForegroundTimer.handler;
                if (handler != null) {
                    handler.removeCallbacks(ForegroundTimer.tickTask);
                    ForegroundTimer.handler = null;
                }
            }
        }
    }
}
