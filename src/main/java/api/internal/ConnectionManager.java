/*
 * Manages one API client's connection on the manager's handler thread: it builds the client,
 * connects it, queues calls until they can run, and fails or retries them when the connection
 * breaks. Calls come in through enqueueCall, which either runs them at once via tryRetryCall and
 * runCall or adds them to pendingCalls and starts connect. Connection callbacks move onto the
 * handler's looper, where resumeAfterConnect resends the queue, while onConnectionLost and
 * onConnectionFailed fail or hold pending calls and schedule delayed handler messages keyed by
 * apiKey. Many methods call ensureHandlerThread on the manager's handler, and cancelPendingRetries
 * removes the messages that a lost connection scheduled.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.api.Api;
import app.api.ApiRequest;
import app.api.LegacyConnectionCallbacks;
import app.api.LegacyListener;
import app.api.MissingRequirementException;
import app.auth.ClientSettings;
import app.auth.ServiceClient;
import app.parcel.ConnectionResult;
import app.parcel.NamedVersion;
import service.SignInClient;
import signin.BaseClient;
import signinclient.ServiceClientImpl;
import tasks.TaskCompletionSource;
import util.text.TextUtils2;

/**
 * Serves as both the connection callbacks and the failure listener for the client it builds, since
 * the constructor passes this object twice to buildClient.
 */
public final class ConnectionManager<O extends Api.ApiOptions> implements LegacyConnectionCallbacks, LegacyListener {

    /**
     * API Service.
     */
    @NotOnlyInitialized
    public final Api.Client service;

    /**
     * Main Manager.
     */
    public final GoogleApiManager client;

    /**
     * API Key.
     */
    public final ApiKey<O> apiKey;

    /**
     * Client index.
     */
    public final int clientIndex;

    /**
     * Request Queue.
     */
    public final Queue<ApiCall> pendingCalls;

    /**
     * Pending Status.
     */
    public final StatusTracker pendingStatus;

    /**
     * Listeners notified of the connection result.
     */
    public final Set<PendingListener> pendingListeners;

    /**
     * Registrations and their tasks.
     */
    public final Map<ValueHolder<?>, TaskHolder> registrations;

    /**
     * Keys of calls waiting for a missing feature.
     */
    public final List<FeatureKey> featureTimers;

    /**
     * Sign In Coordinator.
     */
    public final SignInClientImpl signInCoordinator;

    /**
     * Whether a reconnect after a lost connection is pending.
     */
    public boolean hasPendingDisconnect;

    /**
     * Connect Result.
     */
    public ConnectionResult connectionResult;

    public int attempts;

    /**
     * Builds the API client on the manager handler's looper, so client callbacks arrive on the
     * thread the rest of this class works on. A sign-in coordinator is created only when the new
     * client reports isConnecting; otherwise signInCoordinator stays null, and connect relies on
     * that pairing when it checks the coordinator for null.
     */
    public ConnectionManager(GoogleApiManager googleApiManager, ApiRequest<O> iRequest) {
        client = googleApiManager;
        pendingCalls = new LinkedList<>();
        pendingListeners = new HashSet<>();
        registrations = new HashMap<>();
        featureTimers = new ArrayList<>();
        connectionResult = null;
        attempts = 0;

        Api.Client clientRef;

        Looper myLooper = googleApiManager.handler.getLooper();

        ClientSettings clientSettingsBuild = iRequest.settingsBuilder().build();

        Api.ClientBuilder<?, O> abstractClientBuilderR = iRequest.api.clientBuilder;
        app.ads.ParcelUtils.checkNotNull(abstractClientBuilderR);

        Api.Client client = abstractClientBuilderR
                .buildClient(iRequest.context, myLooper, clientSettingsBuild, iRequest.options, this, this);
        clientRef = client;

        // A service action from the request is copied onto the client only when the client is a
        // ServiceClient; other client types do not receive it.
        String str = iRequest.serviceAction;
        if (str != null && (client instanceof ServiceClient)) {
            ((ServiceClient) client).serviceAction = str;
        }
        if (str != null && (clientRef instanceof StubServiceConnection)) {
            if (((StubServiceConnection) client) == null) {
                throw null;
            }
        }
        this.service = clientRef;
        this.apiKey = iRequest.apiKey;
        this.pendingStatus = new StatusTracker();
        this.clientIndex = iRequest.clientIndex;

        // The coordinator gets its own ClientSettings from a fresh settings build rather than
        // reusing the one passed to the client; shouldSignIn later reads this same isConnecting
        // flag.
        if (service.isConnecting()) {
            Context context = googleApiManager.appContext;
            Handler handler = googleApiManager.handler;
            this.signInCoordinator = new SignInClientImpl(context, handler, iRequest.settingsBuilder().build());
        } else {
            this.signInCoordinator = null;
        }
    }

    /**
     * Runs resumeAfterConnect directly when already on the handler's looper; otherwise posts a
     * ConnectRunnable to that handler, so connection state is only changed on the handler thread.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        if (Looper.myLooper() == client.handler.getLooper()) {
            resumeAfterConnect();
        } else {
            client.handler.post(new ConnectRunnable(this));
        }
    }

    /**
     * Returns true when the call has been dealt with, either run or failed for a missing feature,
     * and false when it must stay queued until the feature appears. Only FeatureApiCall instances
     * are checked against the service's features; any other call runs at once.
     */
    public final boolean tryRetryCall(ApiCall apiCall) {
        if (!(apiCall instanceof FeatureApiCall)) {
            runCall(apiCall);
            return true;
        }
        FeatureApiCall featureApiCall = (FeatureApiCall) apiCall;
        NamedVersion findMissingFeature = findMissingFeature(featureApiCall.getRequiredFeatures(this));
        if (findMissingFeature == null) {
            runCall(apiCall);
            return true;
        }
        String name = this.service.getClass().getName();
        String str = findMissingFeature.name;
        long version = findMissingFeature.getVersion();
        StringBuilder sb = new StringBuilder(name.length() + 77 + String.valueOf(str).length());
        TextUtils2.appendFourTo(sb, name, " could not execute call because it requires feature (", str, ", ");
        sb.append(version);
        sb.append(").");
        Log.w("GoogleApiManager", sb.toString());
        // If the manager cannot connect or the call reports itself unavailable, the call fails
        // immediately with MissingRequirementException and counts as handled.
        if (!client.canConnect || !featureApiCall.checkAvailable(this)) {
            featureApiCall.setException(new MissingRequirementException(findMissingFeature));
            return true;
        }
        // FeatureKey equality uses apiKey and feature, so a second wait for the same missing
        // feature finds the existing entry and only restarts its message-15 timer instead of
        // adding a duplicate.
        FeatureKey featureKey = new FeatureKey(apiKey, findMissingFeature);
        int indexOf = featureTimers.indexOf(featureKey);
        if (indexOf >= 0) {
            FeatureKey featureKey2 = featureTimers.get(indexOf);
            client.handler.removeMessages(15, featureKey2);
            Handler handler = client.handler;
            handler.sendMessageDelayed(Message.obtain(handler, 15, featureKey2), client.defaultTimeoutMs);
        } else {
            // First wait for this feature: the key is recorded, message 15 is scheduled after
            // defaultTimeoutMs and message 16 after maxWaitMs, then a code-2 result goes to the
            // dialog path or, if that declines, to the manager's resolution.
            featureTimers.add(featureKey);
            Handler handler2 = client.handler;
            handler2.sendMessageDelayed(Message.obtain(handler2, 15, featureKey), client.defaultTimeoutMs);
            Handler handler3 = client.handler;
            handler3.sendMessageDelayed(Message.obtain(handler3, 16, featureKey), client.maxWaitMs);
            ConnectionResult connectionResult = new ConnectionResult(2, null);
            if (!tryNotifyFailure(connectionResult)) {
                client.tryStartResolution(connectionResult, clientIndex);
            }
        }
        // False tells enqueueCall and resendQueued to keep the call in pendingCalls.
        return false;
    }

    /**
     * Reached through onConnectionSuspended, which first moves onto the handler thread. Clears the
     * stored result, marks a reconnect as pending, completes the status tracker with a code-20
     * Status describing the loss, and schedules messages 9 and 11 for this apiKey.
     */
    public final void onConnectionLost(int reason) {
        clearResult();
        hasPendingDisconnect = true;
        StatusTracker statusTracker = pendingStatus;
        String endpointName = service.getConnectedAddress();
        if (statusTracker == null) {
            throw null;
        }
        StringBuilder sb = new StringBuilder("The connection to Google Play services was lost");
        // Reasons 1 and 3 get specific wording and any other reason keeps the base sentence; for
        // reason 3 with a connected address "x" the text ends "due to dead object exception. Last
        // reason for disconnect: x".
        if (reason == 1) {
            sb.append(" due to service disconnection.");
        } else if (reason == 3) {
            sb.append(" due to dead object exception.");
        }
        if (endpointName != null) {
            sb.append(" Last reason for disconnect: ");
            sb.append(endpointName);
        }
        statusTracker.complete(true, new Status(20, sb.toString()));
        Handler handler = client.handler;
        // Because hasPendingDisconnect was set above, cancelPendingRetries can remove both of
        // these messages once resumeAfterConnect runs.
        handler.sendMessageDelayed(Message.obtain(handler, 9, apiKey), client.defaultTimeoutMs);
        Handler handler2 = client.handler;
        handler2.sendMessageDelayed(Message.obtain(handler2, 11, apiKey), client.maxWaitMs);
        // The manager's slot cache is cleared here, as onConnectionFailed also does, before each
        // registration's task runnable is run once.
        client.remoteConfig.slotIds.clear();
        for (TaskHolder taskHolder : registrations.values()) {
            taskHolder.task.run();
        }
    }

    /**
     * Under GoogleApiManager.instanceLock, hands the failure to the manager's dialog callback only
     * when one is set and this apiKey is in completedKeys. Returns true whenever that path
     * applies, even if the request was dropped, and false otherwise so callers fall back to
     * tryStartResolution.
     */
    public final boolean tryNotifyFailure(ConnectionResult connectionResult) {
        synchronized (GoogleApiManager.instanceLock) {
            GoogleApiManager googleApiManager = client;
            if (googleApiManager.clientInfo != null && googleApiManager.completedKeys.contains(apiKey)) {
                DialogCancelCallback dialogCancelCallback = client.clientInfo;
                int i = clientIndex;
                if (dialogCancelCallback != null) {
                    DialogRequest dialogRequest = new DialogRequest(connectionResult, i);
                    // compareAndSet allows only one pending dialog request; a second failure while
                    // one is pending is absorbed without posting anything.
                    if (dialogCancelCallback.pendingRequest.compareAndSet(null, dialogRequest)) {
                        dialogCancelCallback.handler.post(new DialogRunnable(dialogCancelCallback, dialogRequest));
                        return true;
                    }
                    return true;
                }
                throw null;
            }
            return false;
        }
    }

    /**
     * Disconnects the client only when it requiresAccount, has no registrations, and the status
     * tracker has nothing waiting or running, and returns true only in that case. With work still
     * tracked and isAutoConnect set, it reschedules the keep-alive message instead.
     */
    public final boolean checkConnectionTimeout(boolean isAutoConnect) {
        app.ads.ParcelUtils.ensureHandlerThread(client.handler);
        if (!service.requiresAccount() || registrations.size() != 0) {
            return false;
        }
        StatusTracker statusTracker = pendingStatus;
        if (statusTracker != null) {
            if (statusTracker.waiting.isEmpty() && statusTracker.running.isEmpty()) {
                service.disconnect("Timing out service connection.");
                return true;
            }
            if (isAutoConnect) {
                scheduleKeepAlive();
            }
            return false;
        }
        throw null;
    }

    /**
     * Forgets the stored failure, so a later enqueueCall starts connect instead of replaying that
     * failure through onConnectionFailed.
     */
    public final void clearResult() {
        app.ads.ParcelUtils.ensureHandlerThread(client.handler);
        connectionResult = null;
    }

    /**
     * Same thread hop as onConnected: handles the loss directly on the handler's looper, otherwise
     * posts an ItemDispatchRunnable carrying the reason.
     */
    @Override
    public final void onConnectionSuspended(int reason) {
        if (Looper.myLooper() == client.handler.getLooper()) {
            onConnectionLost(reason);
        } else {
            client.handler.post(new ItemDispatchRunnable(this, reason));
        }
    }

    /**
     * Returns the first required feature that the service lacks or offers at a lower version, or
     * null when the required array is null or empty or every entry is met. The local named
     * requiredFeatures holds the service's offered list; a null list counts as offering nothing,
     * and a repeated name keeps its last version. Example: offered {a:3}, required [a:2, b:1]: a
     * passes since 3 is at least 2, b is absent, so b is returned.
     */
    public final NamedVersion findMissingFeature(NamedVersion[] namedVersionArr) {
        NamedVersion[] requiredFeatures;
        if (namedVersionArr != null && namedVersionArr.length != 0) {
            NamedVersion[] availableFeatures = service.getRequiredFeatures();

            if (availableFeatures == null) {
                requiredFeatures = new NamedVersion[0];
            } else {
                requiredFeatures = availableFeatures;
            }
            androidx.collection.SimpleArrayMap<String, Long> simpleArrayMap = new androidx.collection.SimpleArrayMap<>(requiredFeatures.length);
            for (NamedVersion namedVersion : requiredFeatures) {
                simpleArrayMap.put(namedVersion.name, namedVersion.getVersion());
            }
            for (NamedVersion namedVersion2 : namedVersionArr) {
                Long l = simpleArrayMap.get(namedVersion2.name);
                if (l == null || l.longValue() < namedVersion2.getVersion()) {
                    return namedVersion2;
                }
            }
        }
        return null;
    }

    /**
     * Removes any pending message 12 for this apiKey before posting a new one after resumeDelayMs,
     * so repeated calls restart a single timer rather than stacking messages.
     */
    public final void scheduleKeepAlive() {
        client.handler.removeMessages(12, apiKey);
        Handler handler = client.handler;
        handler.sendMessageDelayed(handler.obtainMessage(12, apiKey), client.resumeDelayMs);
    }

    /**
     * Returns early when requiresAccount or requiresSignIn is true. Otherwise it checks
     * availability through remoteConfig.getSlotId, rebuilds the sign-in client if one is needed,
     * and then connects the service with a ConnectAttempt.
     */
    public final void connect() {
        app.ads.ParcelUtils.ensureHandlerThread(client.handler);
        if (service.requiresAccount() || service.requiresSignIn()) {
            return;
        }
        try {
            GoogleApiManager googleApiManager = client;
            Context context = googleApiManager.appContext;
            Api.Client client = service;
            int checkAvailability = googleApiManager.remoteConfig.getSlotId(context, client);
            // Any nonzero code becomes the ConnectionResult passed to onConnectionFailed and stops
            // the connect; zero lets it proceed.
            if (checkAvailability != 0) {
                ConnectionResult connectionResult = new ConnectionResult(checkAvailability, null);
                String name = service.getClass().getName();
                String connectionResult2 = connectionResult.toString();
                StringBuilder sb = new StringBuilder(name.length() + 35 + connectionResult2.length());
                sb.append("The service for ");
                sb.append(name);
                sb.append(" is not available: ");
                sb.append(connectionResult2);
                Log.w("GoogleApiManager", sb.toString());
                onConnectionFailed(connectionResult, null);
                return;
            }
        } catch (IllegalStateException e) {
            // Both this IllegalStateException and a SecurityException from connect2 are reported
            // with code 10 plus the exception, which makes onConnectionFailed fail every queued
            // call, if any, with that exception.
            onConnectionFailed(new ConnectionResult(10), e);
            return;
        }
        Api.Client client2 = service;
        ConnectAttempt connectAttempt = new ConnectAttempt(client, client2, apiKey);
        // When sign-in is needed, any previous sign-in client is disconnected and replaced before
        // the service connects, and the session id is set to the coordinator's identity hash.
        if (client2.isConnecting()) {
            SignInClientImpl signInClientImpl = signInCoordinator;
            app.ads.ParcelUtils.checkNotNull(signInClientImpl);
            SignInClientImpl signInClientImpl2 = signInClientImpl;
            BaseClient baseClient = signInClientImpl2.client;
            if (baseClient != null) {
                ((ServiceClient) baseClient).disconnect2();
            }
            signInClientImpl2.clientSettings.sessionId = System.identityHashCode(signInClientImpl2);
            Api.ClientBuilder clientBuilder = signInClientImpl2.clientBuilder;
            Context context2 = signInClientImpl2.context;
            Looper looper = signInClientImpl2.handler.getLooper();
            ClientSettings clientSettings = signInClientImpl2.clientSettings;
            signInClientImpl2.client = (BaseClient) clientBuilder
                    .buildClient(context2, looper, clientSettings, clientSettings.signInOptions, signInClientImpl2, signInClientImpl2);
            signInClientImpl2.connectAttempt = connectAttempt;
            Set<Scope> set = signInClientImpl2.requiredScopes;
            // With no required scopes an ErrorReportTask is posted instead of connecting the
            // sign-in client.
            if (set == null || set.isEmpty()) {
                signInClientImpl2.handler.post(new ErrorReportTask(signInClientImpl2));
            } else {
                ServiceClient serviceClient = (ServiceClientImpl) signInClientImpl2.client;
                serviceClient.connect2(serviceClient.new RetryConnectionCallback());
            }
        }
        try {
            service.connect2(connectAttempt);
        } catch (SecurityException e2) {
            onConnectionFailed(new ConnectionResult(10), e2);
        }
    }

    /**
     * Runs after a successful connect: clears the stored failure, reports success to listeners,
     * cancels the reconnect messages left by a lost connection, resends queued calls, and restarts
     * the keep-alive timer.
     */
    public final void resumeAfterConnect() {
        clearResult();
        notifyListeners(ConnectionResult.SUCCESS);
        cancelPendingRetries();
        Iterator<TaskHolder> iterator = registrations.values().iterator();
        if (iterator.hasNext()) {
            TaskHolder taskHolder = iterator.next();
            throw null;
        }
        resendQueued();
        scheduleKeepAlive();
    }

    /**
     * Failure callback from the client, handled like a failure that carries no exception.
     */
    @Override
    public final void handleFailure(ConnectionResult connectionResult) {
        onConnectionFailed(connectionResult, null);
    }

    /**
     * Exactly one of status and exc must be non-null; otherwise IllegalArgumentException is
     * thrown. Each matching queued call receives the status or the exception and is removed
     * through the iterator, so the queue can shrink during the loop; with filterByState only calls
     * whose state is 2 are touched and the rest stay queued.
     */
    public final void failPendingCalls(Status status, Exception exc, boolean filterByState) {
        app.ads.ParcelUtils.ensureHandlerThread(client.handler);
        if ((status == null) != (exc == null)) {
            Iterator<ApiCall> it = pendingCalls.iterator();
            while (it.hasNext()) {
                ApiCall next = it.next();
                if (!filterByState || next.state == 2) {
                    if (status != null) {
                        next.setFailedResult(status);
                    } else {
                        next.setException(exc);
                    }
                    it.remove();
                }
            }
            return;
        }
        throw new IllegalArgumentException("Status XOR exception should be null");
    }

    public final void notifyListeners(ConnectionResult connectionResult) {
        Iterator<PendingListener> iterator = pendingListeners.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            if (app.ads.ParcelUtils.equal(connectionResult, ConnectionResult.SUCCESS)) {
                service.getEndpointPackage();
            }
            throw null;
        }
        pendingListeners.clear();
    }

    /**
     * When requiresAccount is true, the call is tried at once: calls that run restart the
     * keep-alive timer, and calls waiting on a feature join pendingCalls. Otherwise the call is
     * queued, and then a stored resolvable failure is replayed through onConnectionFailed or
     * connect is started.
     */
    public final void enqueueCall(ApiCall apiCall) {
        app.ads.ParcelUtils.ensureHandlerThread(client.handler);
        if (service.requiresAccount()) {
            if (tryRetryCall(apiCall)) {
                scheduleKeepAlive();
                return;
            } else {
                pendingCalls.add(apiCall);
                return;
            }
        }
        pendingCalls.add(apiCall);
        ConnectionResult connectionResult = this.connectionResult;
        if (connectionResult != null && connectionResult.hasResolution()) {
            onConnectionFailed(this.connectionResult, null);
        } else {
            connect();
        }
    }

    /**
     * Acts only while hasPendingDisconnect is set by onConnectionLost or onConnectionFailed; it
     * removes messages 9 and 11 for this apiKey and clears the flag, so a restored connection does
     * not later receive them.
     */
    public final void cancelPendingRetries() {
        if (hasPendingDisconnect) {
            client.handler.removeMessages(11, apiKey);
            client.handler.removeMessages(9, apiKey);
            hasPendingDisconnect = false;
        }
    }

    /**
     * Connection failed.
     */
    public final void onConnectionFailed(ConnectionResult connectionResult, Exception exc) {
        // Disconnects any sign-in client, clears the stored result, and notifies listeners before
        // deciding what happens to the queued calls.
        app.ads.ParcelUtils.ensureHandlerThread(this.client.handler);
        SignInClientImpl signInClientImpl = this.signInCoordinator;
        if (signInClientImpl != null) {
            BaseClient baseClient = signInClientImpl.client;
            if (baseClient != null) {
                ((ServiceClient) baseClient).disconnect2();
            }
        }
        clearResult();
        this.client.remoteConfig.slotIds.clear();
        notifyListeners(connectionResult);
        // For a SignInClient service, any code other than 24 sets the manager's disabled flag and
        // schedules message 19 after 300000 ms, which is five minutes.
        if ((this.service instanceof SignInClient) && connectionResult.errorCode != 24) {
            GoogleApiManager googleApiManager = this.client;
            googleApiManager.disabled = true;
            Handler handler = googleApiManager.handler;
            handler.sendMessageDelayed(handler.obtainMessage(19), 300000L);
        }
        // Code 4 fails every queued call with signInRequiredStatus and keeps no stored result.
        if (connectionResult.errorCode == 4) {
            Status signInRequiredStatus = GoogleApiManager.signInRequiredStatus;
            app.ads.ParcelUtils.ensureHandlerThread(this.client.handler);
            failPendingCalls(signInRequiredStatus, null, false);
            return;
        }
        // With nothing queued the result is kept, so the next enqueueCall replays it through this
        // method when the result has a resolution.
        if (pendingCalls.isEmpty()) {
            this.connectionResult = connectionResult;
            return;
        } else if (exc != null) {
            app.ads.ParcelUtils.ensureHandlerThread(this.client.handler);
            failPendingCalls(null, exc, false);
            return;
        } else if (this.client.canConnect) {
            failPendingCalls(GoogleApiManager.createErrorStatus(this.apiKey, connectionResult), null, true);
            if (this.pendingCalls.isEmpty()) {
                return;
            }
            if (tryNotifyFailure(connectionResult)) {
                return;
            } else if (this.client.tryStartResolution(connectionResult, this.clientIndex)) {
                return;
            } else {
                if (connectionResult.errorCode == 18) {
                    this.hasPendingDisconnect = true;
                }
                if (hasPendingDisconnect) {
                    Handler handler2 = this.client.handler;
                    Message obtain = Message.obtain(handler2, 9, this.apiKey);
                    handler2.sendMessageDelayed(obtain, this.client.defaultTimeoutMs);
                    return;
                }
                Status createErrorStatus = GoogleApiManager.createErrorStatus(this.apiKey, connectionResult);
                app.ads.ParcelUtils.ensureHandlerThread(this.client.handler);
                failPendingCalls(createErrorStatus, null, false);
                return;
            }
        } else {
            // When the manager cannot connect, every queued call fails with the error status built
            // from apiKey and the result.
            Status createErrorStatus2 = GoogleApiManager.createErrorStatus(this.apiKey, connectionResult);
            app.ads.ParcelUtils.ensureHandlerThread(this.client.handler);
            failPendingCalls(createErrorStatus2, null, false);
            return;
        }
    }

    /**
     * Fails queued calls with signedOutStatus, completes the status tracker with it, queues an
     * UnregisterCall for each registration, and reports a code-4 result to listeners. If
     * requiresAccount is true, a SignOutListener is also added to the service.
     */
    public final void resetAll() {
        app.ads.ParcelUtils.ensureHandlerThread(client.handler);
        Status status = GoogleApiManager.signedOutStatus;
        app.ads.ParcelUtils.ensureHandlerThread(client.handler);
        failPendingCalls(status, null, false);
        StatusTracker statusTracker = pendingStatus;
        if (statusTracker != null) {
            statusTracker.complete(false, GoogleApiManager.signedOutStatus);
            // Keys are copied into an array first, so the loop does not iterate the live key set
            // while enqueueCall runs for each one.
            ValueHolder<?>[] valueHolderArr = (ValueHolder[]) registrations.keySet().toArray(new ValueHolder[0]);
            int length = valueHolderArr.length;
            for (int i = 0; i < length; i++) {
                enqueueCall(new UnregisterCall(valueHolderArr[i], new TaskCompletionSource<>()));
            }
            notifyListeners(new ConnectionResult(4));
            if (service.requiresAccount()) {
                service.addListener(new SignOutListener(this));
            }
        } else {
            throw null;
        }
    }

    /**
     * Prepares the call with the status tracker and the sign-in flag, then executes it. A
     * DeadObjectException is handled as a suspension with reason 1, and only after that is the
     * client disconnected.
     */
    public final void runCall(ApiCall apiCall) {
        apiCall.prepare(this.pendingStatus, shouldSignIn());
        try {
            apiCall.execute(this);
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
            this.service.disconnect("DeadObjectException thrown while running ApiCallRunner.");
        }
    }

    /**
     * Reads the same isConnecting flag that decided in the constructor whether a sign-in
     * coordinator exists.
     */
    public final boolean shouldSignIn() {
        return this.service.isConnecting();
    }

    /**
     * Works on a copy, so calls can be removed from pendingCalls inside the loop. Stops as soon as
     * requiresAccount turns false, leaving the rest queued; calls that tryRetryCall handles are
     * removed, and those waiting on a feature stay.
     */
    public final void resendQueued() {
        ArrayList arrayList = new ArrayList(this.pendingCalls);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ApiCall apiCall = (ApiCall) arrayList.get(i);
            if (!this.service.requiresAccount()) {
                return;
            }
            if (tryRetryCall(apiCall)) {
                this.pendingCalls.remove(apiCall);
            }
        }
    }
}
