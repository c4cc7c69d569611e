package app.ads;

/**
 * One read from the ads cache service (CacheWriter.readAsync): the client bound for it, whether
 * the read has started and whether it is closed, all under {@link #lock}. Closing (the read
 * finished or its future was cancelled: CancellableFuture.cancel) disconnects the client once.
 */
public final class ConnectionHolder {
    public final Object lock = new Object();
    public CacheServiceClient client;
    public boolean started;
    public boolean closed;

    public static void close(ConnectionHolder holder) {
        CacheServiceClient client;
        synchronized (holder.lock) {
            if (holder.closed) {
                return;
            }
            holder.closed = true;
            client = holder.client;
            holder.client = null;
        }
        if (client != null) {
            client.disconnect2();
        }
    }
}
