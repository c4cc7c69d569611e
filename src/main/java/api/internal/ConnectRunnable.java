package api.internal;

/**
 * Defers the connection's resume step to whichever thread runs this.
 */
public final class ConnectRunnable implements Runnable {

    public final ClientConnection owner;

    @Override
    public final void run() {
        owner.resumeAfterConnect();
    }

    public ConnectRunnable(ClientConnection node) {
        owner = node;
    }
}
