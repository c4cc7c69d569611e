/*
 * Wraps a ConnectionManager so its resumeAfterConnect step can be handed off as a Runnable and run
 * later.
 */
package api.internal;

public final class ConnectRunnable implements Runnable {

    public final ConnectionManager owner;

    @Override
    public final void run() {
        owner.resumeAfterConnect();
    }

    public ConnectRunnable(ConnectionManager node) {
        owner = node;
    }
}
