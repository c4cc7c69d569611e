package api.internal;

import app.api.Api;
import app.auth.ServiceClient;
import app.parcel.ConnectionResult;

/**
 * Follows one connection attempt of a client. Once the binding succeeds, a client that does not
 * need sign-in asks the broker for its service; a failure goes to the client's connection manager.
 */
public final class ConnectAttempt implements ServiceClient.ConnectionResultListener {
    public final GoogleApiManager manager;
    public final Api.Client client;
    public final ApiKey<?> apiKey;

    public ConnectAttempt(GoogleApiManager manager, Api.Client client, ApiKey<?> apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override
    public void onConnectionResult(ConnectionResult result) {
        manager.handler.post(() -> {
            ConnectionManager<?> connection = manager.clients.get(apiKey);
            if (connection == null) {
                return;
            }
            if (!result.isSuccess()) {
                connection.onConnectionFailed(result, null);
                return;
            }
            if (client.isConnecting()) {
                return;
            }
            try {
                client.onUserSignedIn(null, client.getScopes());
            } catch (SecurityException e) {
                client.disconnect("Failed to get service from broker.");
                connection.onConnectionFailed(new ConnectionResult(10), null);
            }
        });
    }

    /** A failure reported from the sign-in side. */
    public void handleFailure(ConnectionResult result) {
        ConnectionManager<?> connection = manager.clients.get(apiKey);
        if (connection != null) {
            connection.handleFailure(result);
        }
    }
}
