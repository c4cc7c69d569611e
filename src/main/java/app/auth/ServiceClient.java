/*
 * Base client that binds to a remote service and tracks the binding through a numeric connection
 * state guarded by stateLock. connect() checks availability first, then setState(2) binds through
 * the ConnectionSupervisorBase. Once state 4 is set together with a service interface,
 * getService() hands that interface out, and onUserSignedIn() sends a ServiceRequest through the
 * broker. Every message posted to the handler carries callbackSequence as arg1; disconnect2() and
 * rebinding over a live connection bump the sequence, so messages queued earlier carry an older
 * value. Subclasses supply the interface factory, the start service name and the descriptor.
 */
package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import app.parcel.ApiAvailability;
import app.parcel.ConnectionResult;
import app.parcel.NamedVersion;
import api.internal.SignOutListener;
import api.internal.SignOutLogRunnable;
import app.ads.ParcelUtils;

public abstract class ServiceClient<T extends IInterface> {
    /**
     * Shared empty array, used as the required features of every request and as the default
     * optional features.
     */
    public static final NamedVersion[] EMPTY_FEATURES = new NamedVersion[0];
    public ConnectionResultListener connectionProgressCallbacks;
    /**
     * Incremented on each disconnect and on each rebind over an existing connection. Its current
     * value tags every handler message and each ServiceConnectionHandler and PostInitCallback
     * created here.
     */
    public AtomicInteger callbackSequence = new AtomicInteger(0);
    public final Context context;
    public final int clientVersion;
    public final Handler handler;
    /**
     * Guards serviceBroker. onUserSignedIn holds it across the remote call, so disconnect2 cannot
     * clear the broker mid-call.
     */
    public final Object serviceBrokerLock;
    @GuardedBy("mServiceBrokerLock")
    public GmsServiceBroker serviceBroker;
    public TokenInfo serviceInfo;
    @GuardedBy("mLock")
    public T service;
    @GuardedBy("mLock")
    public ServiceConnectionHandler serviceConnection;
    public final ConnectionSupervisorBase connectionManager;
    public final ArrayList<ListenerHolder<?>> listeners;
    public final ApiAvailability availability;
    public volatile String connectedAddress;
    public final ConnectionCallbacks connectionCallbacks;
    @GuardedBy("mLock")
    public int connectionState;
    public final ConnectionFailedListener connectionFailedListener;
    public final String serviceClassName;
    public volatile String serviceAction;
    public ConnectionResult lastConnectionResult;
    /**
     * Set by scheduleStateUpdate when it finds state 3. While it is set, isServiceClassAvailable
     * returns false.
     */
    public boolean disconnectRequested;
    /**
     * Stays null until assigned, which makes getRequiredFeatures return null.
     */
    public volatile ServiceResponse serviceResponse;
    public final Object stateLock;

    /**
     * Convenience constructor that uses the shared supervisor for this context and the default
     * ApiAvailability. It requires both callbacks to be non-null, unlike the full constructor,
     * which stores them as given.
     */
    public ServiceClient(Context context, Looper looper, int clientVersion, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String str) {
        this(context, looper, ConnectionSupervisorBase.getInstance(context),
                ApiAvailability.INSTANCE, clientVersion, ParcelUtils.requireNonNull(connectionCallbacks),
                ParcelUtils.requireNonNull(connectionFailedListener), str);
    }


    
    /**
     * Validates context, looper, supervisor and availability before storing them. The looper is
     * used only to create the MainHandler that receives every message this class posts.
     */
    public ServiceClient(
        Context context, Looper looper, ConnectionSupervisorBase connectionManager, ApiAvailability availability, int i, 
        ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String str
    ) {
        this.connectedAddress = null;
        this.stateLock = new Object();
        this.serviceBrokerLock = new Object();
        this.listeners = new ArrayList<>();
        // A new client starts in state 1 with no service and no connection.
        this.connectionState = 1;
        this.lastConnectionResult = null;
        this.disconnectRequested = false;
        this.service = null;
        this.serviceResponse = null;
        ParcelUtils.checkNotNull(context, "Context must not be null");
        this.context = context;
        ParcelUtils.checkNotNull(looper, "Looper must not be null");
        ParcelUtils.checkNotNull(connectionManager, "Supervisor must not be null");
        this.connectionManager = connectionManager;
        ParcelUtils.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.handler = new MainHandler(this, looper);
        this.clientVersion = i;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.serviceClassName = str;
    }

    /**
     * Returns a value from the TokenInfo built during the last bind, and only while in state 4. In
     * any other state, or before any bind, it throws.
     */
    public String getEndpointPackage() {
        if (requiresAccount()) {
            TokenInfo serviceInfo = this.serviceInfo;
            if (serviceInfo != null) {
                return serviceInfo.accountName;
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    public abstract T createServiceInterface(IBinder iBinder);

    public abstract String getStartServiceName();

    /**
     * Central transition: stores state and service under stateLock, then performs the side effect
     * the new state needs. State 1 unbinds the current connection, states 2 and 3 bind afresh, and
     * state 4 requires a service.
     */
    public final void setState(int state, T t) {
        // State 4 must come with a service and every other state without one. setState(4, null) or
        // setState(2, svc) fails this check before anything changes.
        ParcelUtils.checkArgument((state != 4 ? 0 : 1) == (t == null ? 0 : 1));

        synchronized (stateLock) {
            this.connectionState = state;
            this.service = t;
            if (state != 1) {
                if (state == 2 || state == 3) {
                    // A connection left over from an earlier bind is unbound first. The sequence
                    // bump then marks that connection's queued messages as older than the new
                    // connection's.
                    if (this.serviceConnection != null) {
                        TokenInfo tokenInfo = this.serviceInfo;
                        if (tokenInfo != null) {
                            String str = tokenInfo.authToken;
                            String str2 = this.serviceInfo.accountName;
                            String valueOf = String.valueOf(str);
                            StringBuilder sb = new StringBuilder(valueOf.length() + 70 + String.valueOf(str2).length());
                            sb.append("Calling connect() while still connected, missing disconnect() for ");
                            sb.append(valueOf);
                            sb.append(" on ");
                            sb.append(str2);
                            Log.e("GmsClient", sb.toString());
                            ConnectionSupervisorBase clientInstance = this.connectionManager;
                            String str3 = this.serviceInfo.authToken;
                            ParcelUtils.requireNonNull(str3);
                            clientInstance.unbindService(str3, 
                                this.serviceInfo.accountName, this.serviceInfo.version, 
                                this.serviceConnection, getStartServiceAction(), 
                                this.serviceInfo.isValid);
                            this.callbackSequence.incrementAndGet();
                        }
                    }
                    // The new connection is tagged with the current sequence, so a later bump
                    // tells it apart from any connection created after it.
                    int i2 = callbackSequence.get();
                    ServiceConnectionHandler connection;
                    this.serviceConnection = connection = new ServiceConnectionHandler(this, i2);
                    String startServiceName = getStartServiceName();
                    ConnectionSupervisorBase.ensureInitialized();

                    boolean isLatestVersion = this.isLatestVersion();
                    // serviceInfo is rebuilt on every bind; its last argument comes from
                    // isLatestVersion, which depends on getMinApkVersion.
                    this.serviceInfo = new TokenInfo("com.google.android.gms", startServiceName, 4225, isLatestVersion);
                    if (this.serviceInfo.isValid && this.getMinApkVersion() < 17895000) {
                        String valueOf2 = String.valueOf(this.serviceInfo.authToken);
                        throw (valueOf2.length() != 0) ? new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(valueOf2)) : new IllegalStateException(new String("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "));
                    }
                    ConnectionSupervisorBase clientInstance2 = this.connectionManager;
                    String authToken = this.serviceInfo.authToken;
                    ParcelUtils.requireNonNull(authToken);
                    String accountName = this.serviceInfo.accountName;
                    int version = this.serviceInfo.version;
                    String startServiceAction = this.getStartServiceAction();
                    boolean isValid = this.serviceInfo.isValid;
                    Executor executor = this.getExecutor();
                    // Built from the same serviceInfo fields that unbindService later receives one
                    // by one, so bind and unbind name the same binding.
                    ConnectionKey connectionConfig = 
                        new ConnectionKey(authToken, accountName, version, isValid);
                    // When the bind is refused, the failure goes to the handler as message 7 with
                    // a TimeoutNotifier carrying 16, tagged with the current sequence. The state
                    // set above is left unchanged.
                    if (!clientInstance2.bindService(connectionConfig, connection, startServiceAction, executor)) {
                        String valueOf3 = String.valueOf(this.serviceInfo.authToken);
                        String valueOf4 = String.valueOf(this.serviceInfo.accountName);
                        StringBuilder sb2 = new StringBuilder(valueOf3.length() + 34 + valueOf4.length());
                        sb2.append("unable to connect to service: ");
                        sb2.append(valueOf3);
                        sb2.append(" on ");
                        sb2.append(valueOf4);
                        Log.w("GmsClient", sb2.toString());
                        int i3 = this.callbackSequence.get();
                        Handler handler = this.handler;
                        TimeoutNotifier errorCallback = new TimeoutNotifier(this, 16);
                        handler.sendMessage(handler.obtainMessage(7, i3, -1, errorCallback));
                    }
                } else if (state == 4) {
                    ParcelUtils.requireNonNull(t);
                    System.currentTimeMillis();
                }
            } else if (this.serviceConnection != null) {
                ConnectionSupervisorBase clientInstance3 = this.connectionManager;
                String str6 = this.serviceInfo.authToken;
                ParcelUtils.requireNonNull(str6);
                clientInstance3.unbindService(str6, 
                    this.serviceInfo.accountName, this.serviceInfo.version, 
                    this.serviceConnection, getStartServiceAction(), 
                    this.serviceInfo.isValid);
                this.serviceConnection = null;
            }
        }
    }

    /**
     * Accepts only a SignOutListener; any other CallbackHandle fails the cast. It posts that
     * listener's SignOutLogRunnable to the handler reached through callback.client.client.
     */
    public void addListener(CallbackHandle callback) {
        ((SignOutListener) callback).client.client.handler.post(new SignOutLogRunnable((SignOutListener) callback));
    }

    /**
     * Checks availability against getMinApkVersion first. Example: a nonzero status of 2 resets to
     * state 1 and posts message 3 with arg1 set to the sequence and arg2 set to 2. Status 0 goes
     * straight to connect2 and binds.
     */
    public void connect() {
        int status = availability.isGooglePlayServicesAvailable(context, getMinApkVersion());
        if (status != 0) {
            // Services unavailable: report the status instead of binding
            setState(1, null);
            // The callback is stored before the message is sent, so the field is already set by
            // the time the handler runs.
            RetryConnectionCallback callback = new RetryConnectionCallback();
            ParcelUtils.checkNotNull(callback, "Connection progress callbacks cannot be null.");
            this.connectionProgressCallbacks = callback;
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(3, callbackSequence.get(), status, null));
            return;
        }
        connect2(new RetryConnectionCallback());
    }

    public static boolean isServiceClassAvailable(ServiceClient client) {
        boolean disconnectRequested = client.disconnectRequested;
        boolean available = false;
        // When disconnectRequested is set by scheduleStateUpdate, the result is false without any
        // class lookup.
        if (!disconnectRequested
            && !TextUtils.isEmpty(client.getServiceDescriptor())
            && !TextUtils.isEmpty(null)) {
            try {
                Class.forName(client.getServiceDescriptor());
                available = true;
            } catch (ClassNotFoundException e) {
            }
        }
        return available;
    }

    /**
     * Snapshots the state under stateLock, then posts without holding the lock. Example: in state
     * 3 it sets disconnectRequested and sends message 5; in any other state it sends message 4.
     * Both messages carry the sequence and arg2 16.
     */
    public static void scheduleStateUpdate(ServiceClient client, int cause) {
        int state;
        synchronized (client.stateLock) {
            state = client.connectionState;
        }
        int what;
        if (state == 3) {
            client.disconnectRequested = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.callbackSequence.get(), 16));
    }

    /**
     * Compare-and-set on the state, all under stateLock so no other transition interleaves;
     * setState re-enters the same monitor, which Java allows. On a mismatch it returns false and
     * changes nothing.
     */
    public static boolean setStateIfExpected(ServiceClient client, int oldState, int newState, IInterface service) {
        synchronized (client.stateLock) {
            if (client.connectionState != oldState) {
                return false;
            }
            client.setState(newState, service);
            return true;
        }
    }

    public boolean isConnected() {
        return true;
    }

    public String getConnectedAddress() {
        return this.connectedAddress;
    }

    /**
     * Stores the progress callbacks, rejecting null, before setState(2) starts binding.
     */
    public void connect2(ConnectionResultListener connectionCallbacks) {
        ParcelUtils.checkNotNull(connectionCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = connectionCallbacks;
        setState(2, null);
    }

    /**
     * Tear-down order matters. First bump the sequence so already queued messages carry an older
     * value. Then detach and drop every listener holder, and clear the broker so onUserSignedIn
     * only logs. Finally setState(1) unbinds.
     */
    public void disconnect2() {
        callbackSequence.incrementAndGet();
        synchronized (listeners) {
            int size = this.listeners.size();
            for (int i = 0; i < size; i++) {
                ListenerHolder<?> holder = this.listeners.get(i);
                // Each holder's listener is cleared under that holder's own lock, so code
                // synchronizing on the holder sees either the old listener or null.
                synchronized (holder) {
                    holder.listener = null;
                }
            }
            this.listeners.clear();
        }
        synchronized (serviceBrokerLock) {
            this.serviceBroker = null;
        }
        setState(1, null);
    }

    public boolean isConnecting() {
        return false;
    }

    public abstract String getServiceDescriptor();

    /**
     * True when getMinApkVersion is at least 211700000. By default that is decided by
     * ApiAvailability.VERSION_CODE.
     */
    public boolean isLatestVersion() {
        return getMinApkVersion() >= 211700000;
    }

    public int getMinApkVersion() {
        return ApiAvailability.VERSION_CODE;
    }

    public boolean requiresSecureConnection() {
        return false;
    }

    /**
     * Falls back to the context's runtime class name when no service class name was given. The
     * same value is passed to both bind and unbind.
     */
    public final String getStartServiceAction() {
        String str = this.serviceClassName;
        return str == null ? this.context.getClass().getName() : str;
    }

    /**
     * True only in states 2 and 3, the states in which setState binds.
     */
    public boolean requiresSignIn() {
        boolean z;
        synchronized (stateLock) {
            z = connectionState == 2 || connectionState == 3;
        }

        return z;
    }

    /**
     * True only in state 4. getService and getEndpointPackage use it as their connected check.
     */
    public boolean requiresAccount() {
        boolean connected;
        synchronized (stateLock) {
            connected = connectionState == 4;
        }

        return connected;
    }



    public Bundle createGetServiceExtras() {
        return new Bundle();
    }

    public Set<Scope> getScopes2() {
        return Collections.emptySet();
    }

    /**
     * Builds a ServiceRequest from this client's version, action, package and extras, then sends
     * it through the broker with a PostInitCallback tagged by the current sequence.
     * RetryConnectionCallback calls this with a null accessor after a successful result.
     */
    public void onUserSignedIn(AccountAccessor accessor, Set<Scope> set) {
        Bundle createGetServiceExtras = createGetServiceExtras();
        ServiceRequest getServiceRequest = new ServiceRequest(this.clientVersion, serviceAction);
        getServiceRequest.packageName = this.context.getPackageName();
        getServiceRequest.extras = createGetServiceExtras;
        // A null set leaves the request's scopes as constructed; otherwise the scopes are copied
        // into an array.
        if (set != null) {
            getServiceRequest.scopes = set.toArray(new Scope[set.size()]);
        }
        // The account and accessor binder are attached only when isConnecting returns true, which
        // it does not in this class.
        if (isConnecting()) {
            Account account = getAccount();
            if (account == null) {
                // If getAccount gives no account, a placeholder account is used, so this branch
                // always sets one.
                account = new Account("<<default account>>", "com.google");
            }
            getServiceRequest.account = account;
            if (accessor != null) {
                getServiceRequest.serviceBinder = accessor.asBinder();
            }
        }
        getServiceRequest.features = EMPTY_FEATURES;
        getServiceRequest.optionalFeatures = getFeatures();
        if (requiresSecureConnection()) {
            getServiceRequest.forceResolve = true;
        }
        int i = 1;
        Exception e;
        try {
            // lets the checked DeadObjectException below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            // Holding serviceBrokerLock across the call keeps disconnect2 from nulling the broker
            // between the check and the call.
            synchronized (this.serviceBrokerLock) {
                if (this.serviceBroker != null) {
                    GmsServiceBroker broker = this.serviceBroker;
                    PostInitCallback callback = new 
                            PostInitCallback(this, callbackSequence.get());
                    broker.getService(callback, getServiceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
            return;
        } catch (DeadObjectException e1) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e1);
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(6, this.callbackSequence.get(), 3));
            return;
        } catch (SecurityException e2) {
            throw e2;
        } catch (RemoteException e3) {
            e = e3;
        } catch (RuntimeException e4) {
            e = e4;
        }
        // Other remote or runtime failures are logged and reported as message 1, carrying an
        // ErrorRunnable with 8 and tagged with the current sequence.
        Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
        int i3 = this.callbackSequence.get();
        Handler handler2 = this.handler;
        handler2.sendMessage(handler2.obtainMessage(i, i3, -1, new ErrorRunnable(this, 8, null, null)));
    }

    public Account getAccount() {
        return null;
    }

    public Executor getExecutor() {
        return null;
    }

    public NamedVersion[] getFeatures() {
        return EMPTY_FEATURES;
    }

    public final NamedVersion[] getRequiredFeatures() {
        // Read once into a local, so a concurrent write cannot swap the response between the null
        // check and the field read.
        ServiceResponse getServiceResponse = this.serviceResponse;
        if (getServiceResponse == null) {
            return null;
        }
        return getServiceResponse.features;
    }

    /**
     * Returns the bound interface only in state 4. Example: in state 5 it throws
     * DeadObjectException, a checked exception passed through undeclared; in any other state it
     * throws IllegalStateException.
     */
    public final T getService() {
        try {
            T t;
            synchronized (stateLock) {
                if (connectionState == 5) {
                    throw new DeadObjectException();
                } else if (requiresAccount()) {
                    ParcelUtils.checkNotNull(service, "Client is connected but service is null");
                    t = service;
                } else {
                    throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                }
            }

            return t;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the address before tearing down, so getConnectedAddress returns it afterwards.
     */
    public void disconnect(String connectedAddress) {
        this.connectedAddress = connectedAddress;
        disconnect2();
    }

    // rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }


    public static interface ConnectionCallbacks {
        void onConnectionSuspended(int i);

        void onConnected2(Bundle bundle);
    }

    public static interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    /**
     * Receives the result of a connection attempt. connect2 requires one, and connect installs a
     * RetryConnectionCallback.
     */
    public static interface ConnectionResultListener {
        void onConnectionResult(ConnectionResult res);
    }

    public static interface CallbackHandle {
    }

    /**
     * On success, sends the service request with the getScopes2 scopes and no accessor. On
     * failure, forwards the result to the failed listener if one was supplied, since the full
     * constructor accepts null.
     */
    public class RetryConnectionCallback implements ConnectionResultListener {
        @Override
        public final void onConnectionResult(ConnectionResult connectionResult) {
            if (connectionResult.isSuccess()) {
                onUserSignedIn(null, getScopes2());
            } else if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(connectionResult);
            }
        }
    }
}
