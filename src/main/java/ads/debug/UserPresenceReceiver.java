/*
 * Tracks whether the user is present: unlocking sets the owner's flag, and the screen turning off
 * clears it.
 */
package ads.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UserPresenceReceiver extends BroadcastReceiver {
    public final ActivityLauncher owner;

    public UserPresenceReceiver(ActivityLauncher activityLauncher) {
        this.owner = activityLauncher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast action leaves the flag as it was.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.owner.isUserPresent = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.owner.isUserPresent = false;
        }
    }
}
