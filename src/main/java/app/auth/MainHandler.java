/*
 * Runs a client's connection messages on its looper. It first drops any message sent under an
 * older callback sequence, then routes each message by what to the progress callbacks, the
 * connection callbacks or a listener holder. Messages 1, 2 and 7 carry a ListenerHolder in obj,
 * and each path that skips one unregisters it, so its listener does not stay registered.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.parcel.ConnectionResult;

/**
 * Handles a client's messages on its looper; arg1 carries the callback sequence they were sent
 * under, and a message from an older sequence is dropped. 1 and 7 deliver a pending result, 2 a
 * callback, 3 an availability error (arg2, a PendingIntent in obj), 4 and 5 a failed or dropped
 * binding, 6 a lost service (cause in arg2).
 */
public final class MainHandler extends Handler {
    public final ServiceClient<?> client;

    public MainHandler(ServiceClient<?> client, Looper looper) {
        super(looper);
        this.client = client;
    }

    public static boolean carriesHolder(Message message) {
        return message.what == 1 || message.what == 2 || message.what == 7;
    }

    public static void drop(Message message) {
        ListenerHolder<?> holder = (ListenerHolder<?>) message.obj;
        holder.unregister();
    }

    @Override
    public void handleMessage(Message message) {
        // A message posted with arg1 3 is dropped once the client's sequence has moved to 4.
        if (client.callbackSequence.get() != message.arg1) {
            if (carriesHolder(message)) {
                drop(message);
            }
            return;
        }
        int what = message.what;
        // Pending results and binding failures are discarded whenever requiresSignIn returns
        // false.
        if ((what == 1 || what == 7 || what == 4 || what == 5) && !client.requiresSignIn()) {
            if (carriesHolder(message)) {
                drop(message);
            }
            return;
        }
        switch (what) {
            case 3: {
                PendingIntent pendingIntent = message.obj instanceof PendingIntent ? (PendingIntent) message.obj : null;
                client.connectionProgressCallbacks.onConnectionResult(new ConnectionResult(message.arg2, pendingIntent));
                return;
            }
            case 4:
                // The result is saved so that a later what 5 reports this same result instead of
                // the default.
                client.lastConnectionResult = new ConnectionResult(message.arg2);
                client.connectionProgressCallbacks.onConnectionResult(client.lastConnectionResult);
                return;
            case 5: {
                // Without a result saved by a what 4, a what 5 reports ConnectionResult(8).
                ConnectionResult result = client.lastConnectionResult != null ? client.lastConnectionResult : new ConnectionResult(8);
                client.connectionProgressCallbacks.onConnectionResult(result);
                return;
            }
            case 6:
                client.setState(5, null);
                if (client.connectionCallbacks != null) {
                    client.connectionCallbacks.onConnectionSuspended(message.arg2);
                }
                // The state moves back to 1 only if the client is still in 5, so a state change
                // made inside onConnectionSuspended is kept.
                ServiceClient.setStateIfExpected(client, 5, 1, null);
                return;
            case 2:
                if (!client.requiresAccount()) {
                    drop(message);
                    return;
                }
                ((ListenerHolder<?>) message.obj).deliver();
                return;
            case 1:
            case 7:
                ((ListenerHolder<?>) message.obj).deliver();
                return;
            default:
                // The new Exception adds a stack trace to the log entry.
                Log.wtf("GmsClient", "Don't know how to handle message: " + what, new Exception());
        }
    }
}
