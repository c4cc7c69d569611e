/*
 * Fails a pending result when a service connection cannot be made, completing the shared
 * FutureResult with a RuntimeException.
 */
package app.ads;

import app.auth.ServiceClient;
import app.parcel.ConnectionResult;

public final class ConnectionFailureListener implements ServiceClient.ConnectionFailedListener {
    public final ConnectionHolder connectionHolder;
    public final FutureResult taskSource;

    public ConnectionFailureListener(ConnectionHolder connectionHolder, FutureResult taskCompletionSource) {
        this.connectionHolder = connectionHolder;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The result is completed under the holder's lock, so it is serialised with any other
        // completion that takes the same lock.
        synchronized (connectionHolder.lock) {
            taskSource.setException(new RuntimeException("Connection failed."));
        }
    }
}
