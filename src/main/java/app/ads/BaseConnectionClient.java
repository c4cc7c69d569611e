package app.ads;

import android.os.Binder;

import ads.debug.AdLog;
import app.auth.ServiceClient;
import app.parcel.ConnectionResult;

/**
 * One request to a remote ads service, sent once (RemoteSignalsClient,
 * RemoteAdClient): the first caller records the request and connects (started), the connected
 * callback sends it once (requested), the service's answer or a failure completes the future, and
 * onFinished disconnects once the future is done. C is the service client the subclass makes.
 */
public abstract class BaseConnectionClient<C extends ServiceClient<?>>
        implements ServiceClient.ConnectionCallbacks, ServiceClient.ConnectionFailedListener {
    public final Object lock = new Object();
    public final FutureResult<Object> future = new FutureResult<>();
    public boolean started;
    public boolean requested;
    public ResponseEvent request;
    public C connection;

    @Override
    public void onConnectionSuspended(int cause) {
        AdLog.logDebug("Disconnected from remote ad request service.");
        this.future.setException(new LimitedSize(1));
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        AdLog.logDebug("Cannot connect to remote service, fallback to local instance.");
        this.future.setException(new LimitedSize(1));
    }

    /** Ends the connection once the request is answered; later requests need a new client. */
    public final void onFinished() {
        synchronized (this.lock) {
            this.requested = true;
            C client = this.connection;
            if (client != null && (client.isConnected() || client.isConnecting())) {
                client.disconnect2();
            }
            Binder.flushPendingCommands();
        }
    }
}
