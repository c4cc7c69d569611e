/*
 * Lifecycle callback base that also reacts to a dialog being cancelled. It holds the pending
 * dialog request in an AtomicReference, plus a handler, an availability helper and a started flag.
 * On cancel, it reports a failure for the request's client to the GoogleApiManager of the hosting
 * activity.
 */
package api.internal;

import android.content.DialogInterface;
import android.os.Handler;

import app.parcel.ApiAvailability;
import app.parcel.ConnectionResult;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DialogCancelCallback extends LifecycleCallback
    implements DialogInterface.OnCancelListener {

    /**
     * Volatile, so a write on one thread is visible to reads on other threads.
     */
    public volatile boolean started;
    public AtomicReference<DialogRequest> pendingRequest;
    public Handler handler;
    public ApiAvailability availability;

    protected DialogCancelCallback() {
        super(null);
    }

    /**
     * A dismissed dialog counts as a canceled resolution (13): the manager fails the calls of the
     * client it was shown for.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // getAndSet clears the pending request atomically, so the same request cannot be reported
        // twice. With no request pending, client index -1 is passed.
        DialogRequest request = pendingRequest.getAndSet(null);
        GoogleApiManager.getInstance(lifecycleFragment.getLifecycleActivity())
                .handleConnectionFailure(new ConnectionResult(13, null), request == null ? -1 : request.clientIndex);
    }

    public final void dismissDialog() {
        throw null;
    }

    public final void showErrorDialog(ConnectionResult connectionresult, int i) {
        throw null;
    }
}
