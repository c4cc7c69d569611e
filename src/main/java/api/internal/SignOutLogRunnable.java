/*
 * Disconnects the service of the listener's connection. The reason it passes names the service's
 * class and says the service was signed out, e.g. "Foo disconnecting because it was signed out."
 */
package api.internal;

import app.api.Api;

public final class SignOutLogRunnable implements Runnable {

    public final SignOutListener owner;

    @Override
    public final void run() {
        ((Api.Client) owner.client.service).disconnect((new StringBuilder()).append(
                owner.client.service.getClass().getName()).append(
                " disconnecting because it was signed out.").toString());
    }

    public SignOutLogRunnable(SignOutListener node) {
        owner = node;
    }
}
