/*
 * Listens for a task to finish and, if telemetry is enabled, builds a StatusRecord describing the
 * call's outcome and posts it to the GoogleApiManager's handler. The outcome codes come from the
 * task: success, cancellation, a StatusException or another failure. Latency fields are filled
 * only for a positive timeout and only when the settings allow it. Global settings from
 * SettingsManager supply count, level and code, and a per-client PermissionRequest found by
 * findRetryPolicy can override those values or stop the record entirely.
 */
package api.internal;

import android.os.Handler;
import android.os.SystemClock;

import app.api.Api;
import app.api.StatusException;
import app.auth.FlagRecord;
import app.auth.PermissionRequest;
import app.auth.ServiceClient;
import app.auth.ServiceResponse;
import app.auth.SettingsManager;
import app.auth.StatusRecord;
import app.parcel.ConnectionResult;

import com.google.android.gms.common.api.Status;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskImpl;

public final class ConnectionPollTask<T> implements OnCompleteListener<T> {

    public final long timeoutMillis;
    public final int apiId;
    public final long startTime;
    public final ApiKey<?> apiKey;
    public final GoogleApiManager client;

    // Returns the policy that applies to this call, or null when the call must not be reported
    public static PermissionRequest findRetryPolicy(ConnectionManager<?> connection, ServiceClient<?> serviceClient, int id) {
        ServiceResponse serviceresponse = serviceClient.serviceResponse;
        PermissionRequest request;
        if (serviceresponse == null)
            request = null;
        else
            request = serviceresponse.connectionInfo;
        // Only a required request can apply. With requiredIds set, the id must be listed there.
        // Without requiredIds, an id listed in optionalIds excludes the call. Example: requiredIds
        // null, optionalIds {3}: id 3 gives null, while id 4 goes on to the attempts check.
        if (request != null && request.isRequired) {
            int requiredIds[] = request.requiredIds;
            if (requiredIds == null) {
                int optionalIds[] = request.optionalIds;
                if (optionalIds != null && app.ads.ParcelUtils.contains(optionalIds, id))
                    return null;
            } else if (!app.ads.ParcelUtils.contains(requiredIds, id))
                return null;
            // The request is returned only while the connection's attempts stay below the
            // request's version. Example: attempts 2 with version 3 returns it, and attempts 3
            // returns null.
            if (connection.attempts < request.version)
                return request;
        }
        return null;
    }

    public ConnectionPollTask(GoogleApiManager googleapimanager, int i, ApiKey apikey, long timeout,
        long start) {
        client = googleapimanager;
        apiId = i;
        apiKey = apikey;
        timeoutMillis = timeout;
        startTime = start;
    }

    @Override
    public final void onComplete(Task<T> task) {

        // When the manager says telemetry should not be logged, nothing is built or posted.
        if (!client.shouldLogTelemetry()) {
            return;
        }
        FlagRecord flagrecord = SettingsManager.getInstance().settings;
        // Settings that are present but disabled suppress the record. Absent settings fall through
        // to the fixed defaults below.
        if (flagrecord != null && !flagrecord.enabled) { return; }
        // A key with no registered connection, or a client that is not a ServiceClient, produces
        // no record.
        ConnectionManager connection = client.clients.get(apiKey);
        if (connection != null) {
            Api.Client service = connection.service;
            if (service instanceof ServiceClient) {
                ServiceClient serviceClient = (ServiceClient) service;
                // Latency starts as wanted only for a positive timeout, and the settings' visible
                // flag can switch it off.
                boolean measureLatency = timeoutMillis > 0L;
                int statusCode = 0;
                int clientVersion = serviceClient.clientVersion;
                int count;
                int level;
                int code;
                if (flagrecord != null) {
                    measureLatency &= flagrecord.visible;
                    level = flagrecord.level;
                    code = flagrecord.code;
                    count = flagrecord.count;
                    // For a client with a service response that does not require sign-in, the
                    // per-client policy takes over. No policy means no record; otherwise its
                    // isCached flag decides latency and its version replaces code.
                    if (serviceClient.serviceResponse != null && !serviceClient.requiresSignIn()) {
                        PermissionRequest request = findRetryPolicy(connection, serviceClient, apiId);
                        if (request == null) {
                            return;
                        }
                        measureLatency = request.isCached && timeoutMillis > 0L;
                        code = request.version;
                    }
                } else {
                    // Without settings, these fixed defaults are used.
                    count = 0;
                    level = 5000;
                    code = 100;
                }
                int resultCode;
                // resultCode is 0 on success and -1 whenever no ConnectionResult error code is
                // available. statusCode stays 0 on success.
                if (task.isSuccessful()) {
                    resultCode = 0;
                } else if (((TaskImpl) task).cancelled) {
                    statusCode = 100;
                    resultCode = -1;
                } else {
                    Exception failedException = task.getException();
                    // A StatusException supplies both codes: its status code and, when a
                    // ConnectionResult is attached, that result's error code.
                    if (failedException instanceof StatusException) {
                        Status status = ((StatusException) failedException).status;
                        statusCode = status.statusCode;
                        ConnectionResult connectionResult = status.connectionResult;
                        resultCode = connectionResult == null ? -1 : connectionResult.errorCode;
                    } else {
                        statusCode = 101;
                        resultCode = -1;
                    }
                }
                long timeout;
                long now;
                int elapsed;
                // Without latency, both timestamps are 0 and elapsed is -1. startTime must come
                // from SystemClock.elapsedRealtime for the difference to mean anything. Example: a
                // start of 1000 and a clock of 1250 gives elapsed 250.
                if (measureLatency) {
                    timeout = timeoutMillis;
                    now = System.currentTimeMillis();
                    elapsed = (int)(SystemClock.elapsedRealtime() - startTime);
                } else {
                    timeout = 0L;
                    now = 0L;
                    elapsed = -1;
                }
                StatusRecord record = new StatusRecord(
                    apiId, statusCode, resultCode, timeout,
                    now, null, null, clientVersion, elapsed
                );
                // the manager's handler takes over the record from here
                Handler handler = client.handler;
                // Message 18 carries a DelayedRecord that bundles the record with the chosen
                // count, level and code.
                handler.sendMessage(handler.obtainMessage(18, new DelayedRecord(
                    record, count, level, code
                )));
            }
        }
    }

}
