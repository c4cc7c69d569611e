/*
 * Turns a connection outcome code into a ConnectionResult for a ServiceClient, with subclasses
 * deciding through canResolve whether to stop early and through deliver where the result goes.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Bundle;

import app.parcel.ConnectionResult;

public abstract class PendingIntentTask extends ListenerHolder {

    public final Bundle extras;
    public final int mode;
    public final ServiceClient client2;

    public PendingIntentTask(final ServiceClient client2, final int mode, final Bundle extras) {
        super(client2, Boolean.TRUE);
        this.client2 = client2;
        this.mode = mode;
        this.extras = extras;
    }

    @Override
    public final void deliverListener(Object listener) {
        ConnectionResult result;
        // For mode 0, a true canResolve ends the call with nothing delivered; otherwise the client
        // moves to state 1 and a result with code 8 and no intent is delivered.
        if (this.mode == 0) {
            if (this.canResolve()) {
                return;
            }

            this.client2.setState(1, null);
            result = new ConnectionResult(8, null);
        } else {
            // Any other mode becomes the result code itself, paired with the pending intent stored
            // under "pendingIntent" in extras, or null when extras are missing.
            this.client2.setState(1, null);
            Bundle extras = this.extras;
            PendingIntent pendingIntent = extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : null;
            result = new ConnectionResult(this.mode, pendingIntent);
        }

        this.deliver(result);
    }

    public abstract void deliver(ConnectionResult result);

    public abstract boolean canResolve();
}
