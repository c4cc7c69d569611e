/*
 * ServiceClient callback handle bound to a ConnectionManager, letting sign-out handling reach that
 * connection's service.
 */
package api.internal;

import app.auth.ServiceClient;

public final class SignOutListener implements ServiceClient.CallbackHandle {

    public final ConnectionManager client;

    public SignOutListener(ConnectionManager node) {
        client  = node;
    }
}
