package api.internal;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiActivity;

import app.parcel.ConnectionResult;

/**
 * Offers the user the fix of a failed connection, while the callback is started: the resolution
 * activity when the failure has one, else the error dialog.
 */
public final class DialogRunnable implements Runnable {
    public final DialogCancelCallback callback;
    public final DialogRequest request;

    public DialogRunnable(DialogCancelCallback callback, DialogRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        if (!callback.started) {
            return;
        }
        ConnectionResult result = request.result;
        if (result.hasResolution()) {
            Activity activity = callback.lifecycleFragment.getLifecycleActivity();
            callback.lifecycleFragment.startActivityForResult(
                    GoogleApiActivity.getIntent(activity, result.pendingIntent, request.clientIndex, false), 1);
            return;
        }
        callback.showErrorDialog(result, request.clientIndex);
    }
}
