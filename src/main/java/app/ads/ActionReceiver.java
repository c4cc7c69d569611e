/*
 * Broadcast receiver that ignores the intent's contents and forwards each received broadcast to
 * its owner as event code 3.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    public final Owner owner;

    public ActionReceiver(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.owner.handleEvent(3);
    }
}
