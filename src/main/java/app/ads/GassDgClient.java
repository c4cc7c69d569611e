/*
 * Makes one request to a remote service over a binder connection and delivers the reply through a
 * blocking queue. The constructor starts a dedicated handler thread and connects, and connection
 * callbacks run on that thread's looper. On connection the request fields are parceled and sent,
 * and the parsed reply is queued. Suspension or failure queues a placeholder response instead.
 * Outcomes are logged with the time elapsed since construction.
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

public final class GassDgClient implements ServiceClient.ConnectionCallbacks, ServiceClient.ConnectionFailedListener {

    public final String requestKey;

    public final int requestType;

    public final String requestValue;

    public final LinkedBlockingQueue<GassResponse> responses;

    public final HandlerThread handlerThread;

    public final ClearcutEventLogger eventLogger;

    public final GassServiceClient serviceClient;

    public final long startTime;

    public GassDgClient(Context context, int i, int i2, String str, String str2, ClearcutEventLogger clearcutEventLogger) {
        this.requestKey = str;
        this.requestType = i2;
        this.requestValue = str2;
        this.eventLogger = clearcutEventLogger;
        HandlerThread handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.startTime = System.currentTimeMillis();
        // start() must run first, because HandlerThread.getLooper() returns null for a thread that
        // is not alive.
        this.serviceClient = new GassServiceClient(context, this.handlerThread.getLooper(), this, this, 19621000);
        // The queue is assigned before connect(), so callbacks that put into it find the field
        // already set.
        this.responses = new LinkedBlockingQueue<>();
        this.serviceClient.connect();
    }

    public final void disconnectIfConnected() {
        ServiceClient client = this.serviceClient;
        if (client == null) {
            return;
        }
        if (client.isConnected() || this.serviceClient.requiresAccount()) {
            this.serviceClient.disconnect2();
        }
    }

    public final void logEvent(int i, long j, Exception exc) {
        // The duration is measured in milliseconds from the given start time j to now.
        this.eventLogger.logError(i, System.currentTimeMillis() - j, exc);
    }

    public static GassResponse createEmptyResponse() {
        return new GassResponse(1, null, 1);
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        GassServiceProxy proxy;
        try {
            proxy = this.serviceClient.getGassService();
        } catch (DeadObjectException unused) {
            proxy = null;
        } catch (IllegalStateException unused2) {
            proxy = null;
        }
        if (proxy == null) {
            return;
        }
        try {
            AdInfoParcel request = new AdInfoParcel(this.requestType, this.requestKey, this.requestValue);
            Parcel data = proxy.obtainParcel();
            ParcelUtils.writeParcelable(data, request);
            // Transaction code 3 carries the request parcel; the reply is read into a GassResponse
            // and then recycled.
            Parcel reply = proxy.transact(3, data);
            GassResponse response = ParcelUtils.readParcelable(reply, GassResponse.CREATOR);
            reply.recycle();
            logEvent(5011, this.startTime, null);
            this.responses.put(response);
        } catch (Throwable th) {
            logEvent(2010, this.startTime, new Exception(th));
        } finally {
            // Runs on both success and failure, so the connection is released and the handler
            // thread quits after this single request.
            disconnectIfConnected();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            logEvent(4011, this.startTime, null);
            // A placeholder response is queued so that a reader taking from responses still
            // receives an item.
            this.responses.put(createEmptyResponse());
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult mode) {
        try {
            logEvent(4012, this.startTime, null);
            this.responses.put(createEmptyResponse());
        } catch (InterruptedException unused) {
        }
    }
}
