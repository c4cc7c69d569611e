/*
 * Relays adapter lifecycle callbacks to an AdCallbackInterface. Each relayed call passes the
 * stored CustomAdapter, wrapped in a fresh ObjectWrapper, so the receiver can tell which adapter
 * spoke. Callbacks with empty bodies drop their event, and the forwarding ones do nothing while
 * delegate is null. The pairing of callback to notification comes from the code, not from matching
 * names: onPaused reports notifyLoaded and onTimeout reports notifyStarted. A change on either
 * side must keep these pairs in step.
 */
package app.ads;

import android.os.RemoteException;

import app.ads.mediation.CustomAdapter;

public final class AdEventForwarder extends AdapterListenerStub {
    /**
     * Receiver of forwarded events. It may be null, and then every forwarding callback below is a
     * no-op.
     */
    public final AdCallbackInterface delegate;
    public final CustomAdapter listener;

    public AdEventForwarder(CustomAdapter adapter, AdCallbackInterface adCallbackInterface) {
        this.listener = adapter;
        this.delegate = adCallbackInterface;
    }

    @Override
    public final void onEventWithParams(RemoteService remoteService, String str) {
    }

    @Override
    public final void onPairResult(String str, String str2) {
    }

    @Override
    public final void onRetry(int i) throws RemoteException {
        if (this.delegate != null) {
            // The int is passed through unchanged as the error code, so onRetry(3) yields
            // notifyError(wrapper, 3).
            this.delegate.notifyError(new ObjectWrapper((Object) this.listener), i);
        }
    }

    @Override
    public final void onRequestDone(RequestHolder2 requestHolder2) {
    }

    @Override
    public final void onRequestFailed(RequestHolder2 requestHolder2) {
    }

    @Override
    public final void onErrorCode(int i, String str) {
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onSessionStarted(SessionInfo sessionInfo) {
    }

    @Override
    public final void onDataReceived(RemoteInfoInterface remoteInfoInterface) throws RemoteException {
        if (this.delegate != null) {
            // Only the name and version are copied into a new SessionInfo. remoteInfoInterface is
            // read only when a delegate is set, so a null argument throws here only in that case.
            this.delegate.notifyWithResult(new ObjectWrapper(this.listener), new SessionInfo(remoteInfoInterface.getName(), remoteInfoInterface.getVersion()));
        }
    }

    @Override
    public final void onCreated() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyOpened(new ObjectWrapper((Object) this.listener));
        }
    }

    @Override
    public final void onPaused() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyLoaded(new ObjectWrapper((Object) this.listener));
        }
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onStopped() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyClosed(new ObjectWrapper((Object) this.listener));
        }
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onDestroyed() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyDestroyed(new ObjectWrapper((Object) this.listener));
        }
    }

    @Override
    public final void onTimeout() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyStarted(new ObjectWrapper((Object) this.listener));
        }
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onLocked() {
    }

    @Override
    public final void onOpened() {
    }

    @Override
    public final void onFinished() throws RemoteException {
        if (this.delegate != null) {
            this.delegate.notifyCompleted(new ObjectWrapper((Object) this.listener));
        }
    }
}
