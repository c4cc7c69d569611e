package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards every received broadcast to a {@link ViewVisibilityTracker}.
 */
public final class RefreshReceiver extends BroadcastReceiver {
    public final ViewVisibilityTracker target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        target.updateState();
    }

    /**
     * @param target the {@link ViewVisibilityTracker} that is notified on each broadcast
     */
    public RefreshReceiver(final ViewVisibilityTracker target) {
        this.target = target;
    }
}
