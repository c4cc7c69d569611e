/*
 * Sits between an adapter and two listeners: a RemoteCallback delegate for lifecycle and data
 * events, and an ErrorReporter for load outcomes. Every method synchronizes on this. Reporter
 * updates also lock the reporter, always in the order this first, then the reporter. Events go
 * nowhere while their target is null, and onFinished reaches both targets. onEventWithParams does
 * nothing.
 */
package app.ads;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class SynchronizedAdCallback extends AdapterListenerStub implements AdListener3 {
    /**
     * Set through setLoadCallback. While it is null, error codes, failures, retries and finish
     * signals for the load are dropped.
     */
    @GuardedBy("this")
    public ErrorReporter loadCallback;
    /**
     * Receives the lifecycle and data callbacks. While it is null they are ignored.
     */
    @GuardedBy("this")
    public RemoteCallback delegate;

    @Override
    public final synchronized void onErrorCode(int errorCode, String errorMessage) {
        if (loadCallback != null) {
            ErrorReporter loadCallback2 = loadCallback;
            synchronized (loadCallback2) {
                // The done flag lets only the first outcome through. For example, calling
                // onErrorCode(3, null) twice builds a message through describeError with the
                // request's adapter id and 3 and delivers it once. The second call finds done
                // already set and does nothing.
                if (!loadCallback2.done) {
                    loadCallback2.done = true;
                    // Only a null message is replaced. A caller-supplied message is delivered
                    // unchanged.
                    if (errorMessage == null)
                        errorMessage = RtbAdapterLoader.describeError(loadCallback2.request.adapterId, errorCode);
                    loadCallback2.deliverResult(new RequestHolder2(errorCode, errorMessage, "undefined", null, null));

                }
            }
        }
    }

    @Override
    public final synchronized void onFinished() {
        if (delegate != null) {
            try {
                delegate.onFinished();
            } catch (RemoteException e) {
                ads.debug.AdLog.warnWithCaller("#007 Could not call remote method.", e);
            }
        }
        // Runs whether or not a delegate was set or its call failed.
        if (loadCallback != null) {
            ErrorReporter loadCallback = this.loadCallback;
            synchronized (loadCallback) {
                loadCallback.listener.set(null);
            }
        }
    }

    @Override
    public final synchronized void onRequestFailed(RequestHolder2 loadToken) {
        if (loadCallback != null) {
            ErrorReporter loadCallback = this.loadCallback;
            synchronized (loadCallback) {
                // Unlike onErrorCode, this does not check done first, so it delivers even after an
                // earlier error has been reported.
                loadCallback.done = true;
                loadCallback.deliverResult(loadToken);
            }
        }
    }

    @Override
    public final synchronized void onSessionStarted(SessionInfo adImage) throws RemoteException {
        if (delegate != null) {
            // Here, and in the other delegate-forwarding methods, a RemoteException propagates to
            // the caller. Only onFinished catches it.
            delegate.onSessionStarted(adImage);
        }
    }

    @Override
    public final synchronized void onPairResult(String adType, String adReason) throws RemoteException {
        if (delegate != null) {
            delegate.onPairResult(adType, adReason);
        }
    }

    @Override
    public final synchronized void onDataReceived(RemoteInfoInterface data) throws RemoteException {
        if (delegate != null) {
            delegate.onDataReceived(data);
        }
    }

    @Override
    public final synchronized void onRequestDone(RequestHolder2 loadToken) throws RemoteException {
        if (delegate != null) {
            delegate.onRequestDone(loadToken);
        }
    }

    @Override
    public final synchronized void setLoadCallback(ErrorReporter loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final synchronized void onRetry(int retryCount) {
        if (loadCallback != null) {
            // With no reporter set, the count is dropped.
            loadCallback.reportError(retryCount);
        }
    }

    public final synchronized void setDelegate(RemoteCallback adCallback) {
        delegate = adCallback;
    }

    @Override
    public final synchronized void onDestroyed() throws RemoteException {
        RemoteCallback adCallback = delegate;
        if (adCallback != null) {
            adCallback.onDestroyed();
        }
    }

    @Override
    public final synchronized void onResumed() throws RemoteException {
        if (delegate != null) {
            delegate.onResumed();
        }
    }

    @Override
    public final synchronized void onPaused() throws RemoteException {
        if (delegate != null) {
            delegate.onPaused();
        }
    }

    @Override
    public final synchronized void onOpened() throws RemoteException {
        if (delegate != null) {
            delegate.onOpened();
        }
    }

    @Override
    public final synchronized void onCreated() throws RemoteException {
        if (delegate != null) {
            delegate.onCreated();
        }
    }

    @Override
    public final synchronized void onProgress(int progress) throws RemoteException {
        if (delegate != null) {
            delegate.onProgress(progress);
        }
    }

    @Override
    public final synchronized void onStarted() throws RemoteException {
        if (delegate != null) {
            delegate.onStarted();
        }
    }

    @Override
    public final synchronized void onMessage(String message) throws RemoteException {
        if (delegate != null) {
            delegate.onMessage(message);
        }
    }

    @Override
    public final synchronized void onStopped() throws RemoteException {
        if (delegate != null) {
            delegate.onStopped();
        }
    }

    @Override
    public final synchronized void onEventWithParams(RemoteService messageType, String message) {
    }

    @Override
    public final synchronized void onLocked() throws RemoteException {
        if (delegate != null) {
            delegate.onLocked();
        }
    }

    @Override
    public final synchronized void onTimeout() throws RemoteException {
        if (delegate != null) {
            delegate.onTimeout();
        }
    }

    @Override
    public final synchronized void onReady() throws RemoteException {
        if (delegate != null) {
            delegate.onReady();
        }
    }
}
