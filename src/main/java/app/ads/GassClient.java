/*
 * Opens a connection to a bound service on its own handler thread as soon as it is constructed,
 * and places a single GassSignals result in a blocking queue. The constructor starts the thread,
 * builds the connection with that thread's looper, registers itself for both connection callbacks,
 * and then connects. Once connected, it sends the app and session ids in one binder transaction
 * and queues the returned flags. A suspended or failed connection, or any error during the call,
 * queues defaultResult instead. Callers read the result by taking from responseQueue.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import app.auth.ServiceClient;
import app.parcel.ConnectionResult;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient
        implements ServiceClient.ConnectionCallbacks, ServiceClient.ConnectionFailedListener {
    public final HandlerThread workerThread;
    public final GassServiceClient connection;
    public final LinkedBlockingQueue<GassSignals> responseQueue;
    public final String appId;
    public final String sessionId;

    public GassClient(Context context, String appId, String sessionId) {
        this.appId = appId;
        this.sessionId = sessionId;
        HandlerThread thread = new HandlerThread("GassClient");
        this.workerThread = thread;
        // The thread must be started before getLooper, which otherwise returns null.
        thread.start();
        this.connection = new GassServiceClient(
                context, thread.getLooper(), this, this, 9200000);
        // Created before connect() because the callbacks write into it.
        this.responseQueue = new LinkedBlockingQueue<>();
        connection.connect();
    }

    public static GassSignals defaultResult() {
        GassSignalsBuilder builder = GassSignals.newBuilder();
        // Fallback signals carry only the volatile offset 32768.
        builder.setVolatileOffset(32768L);
        return builder.build();
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        // Binder proxy obtained from the connection.
        GassService service = null;
        try {
            service = connection.getService();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        // If no service was obtained, nothing is queued here and the worker thread keeps running.
        if (service != null) {
            try {
                GassRequestParcel request = new GassRequestParcel(this.appId, this.sessionId);
                // Binder call with transaction code 1.
                Parcel data = service.obtainParcel();
                ParcelUtils.writeParcelable(data, request);
                Parcel reply = service.transact(1, data);
                GassResponseParcel response = ParcelUtils.readParcelable(reply, GassResponseParcel.CREATOR);
                reply.recycle();
                responseQueue.put(response.getFlags());
            } catch (Throwable e) {
                try {
                    responseQueue.put(defaultResult());
                } catch (InterruptedException ignored) {
                }
            } finally {
                // Runs whether the call succeeded or failed: it disconnects and then stops the
                // worker thread after this one attempt.
                releaseConnection();
                workerThread.quit();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            responseQueue.put(defaultResult());
        } catch (InterruptedException e) {
        }
    }

    public final void releaseConnection() {
        if (connection != null && (connection.isConnected() || connection.requiresSignIn())) {
            connection.disconnect2();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        try {
            responseQueue.put(defaultResult());
        } catch (InterruptedException e) {
        }
    }
}
