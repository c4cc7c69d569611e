/*
 * Runnable that holds a status code, so a ConnectionManager's onConnectionLost call with that code
 * can be posted and run later.
 */
package api.internal;

public final class ItemDispatchRunnable implements Runnable {

    public final ConnectionManager owner;
    public final int statusCode;

    @Override
    public final void run() {
        owner.onConnectionLost(statusCode);
    }

    public ItemDispatchRunnable(ConnectionManager node, int i) {
        owner = node;
        statusCode = i;
    }
}
