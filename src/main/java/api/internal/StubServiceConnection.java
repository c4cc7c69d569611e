/*
 * Implements the client and service-connection interfaces with fixed answers: it is never
 * connected or connecting, offers no features or scopes, reports a minimum version of 0, and
 * returns accountName as its connected address. The listener and sign-in hooks do nothing.
 */
package api.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.api.Api;
import app.auth.AccountAccessor;
import app.auth.ServiceClient;
import app.parcel.NamedVersion;

public final class StubServiceConnection implements Api.Client, ServiceConnection {

    /**
     * Account Name.
     */
    public String accountName;

    @Override
    public final void connect2(ServiceClient.ConnectionResultListener iConnectCallback) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String getEndpointPackage() {
        app.ads.ParcelUtils.checkNotNull(null);
        throw null;
    }

    /**
     * ConnectionManager appends this value to its lost-connection message whenever it is non-null.
     */
    @Override
    public final String getConnectedAddress() {
        return this.accountName;
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final boolean isConnecting() {
        // Returning false means ConnectionManager builds no sign-in coordinator for this client.
        return false;
    }

    @Override
    public final void disconnect(String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean requiresAccount() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean requiresSignIn() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final NamedVersion[] getRequiredFeatures() {
        // An empty list makes findMissingFeature return the first entry of any nonempty required
        // array.
        return new NamedVersion[0];
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final void addListener(ServiceClient.CallbackHandle iDisconnectCallback) {
    }

    @Override
    public final Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final void onUserSignedIn(AccountAccessor iAccountAccessor, Set<Scope> set) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
