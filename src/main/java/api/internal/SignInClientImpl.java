package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.api.Api;
import app.auth.ClientSettings;
import app.parcel.ConnectionResult;
import signin.BaseClient;

/**
 * Signs the user in for a client that needs it, through the sign-in client it builds with
 * clientBuilder; the outcome goes to the connection attempt waiting for it.
 */
public final class SignInClientImpl implements ConnectionCallbacks, ResultCallback {
    public final Context context;
    public final Handler handler;
    public final ClientSettings clientSettings;
    public final Set<Scope> requiredScopes;
    @SuppressWarnings("rawtypes")
    public final Api.ClientBuilder clientBuilder = BaseClient.CLIENT_BUILDER;
    public BaseClient client;
    public ConnectAttempt connectAttempt;

    public SignInClientImpl(Context context, Handler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.requiredScopes = clientSettings.scopes;
    }

    @Override
    public void onConnected(Bundle bundle) {
        client.signIn(connectAttempt);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        connectAttempt.handleFailure(new ConnectionResult(cause == 1 ? 7 : 8));
    }

    @Override
    public void handleFailure(ConnectionResult result) {
        connectAttempt.handleFailure(result);
    }
}
