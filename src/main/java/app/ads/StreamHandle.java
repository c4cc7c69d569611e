package app.ads;

/**
 * One read from the ads cache service (CacheWriter.readAsync): the client bound for it, and
 * whether the read is closed. Closing (the read finished, failed, or its future was cancelled:
 * CancellableFuture.cancel) disconnects the client once.
 */
public final class StreamHandle {
    public CacheServiceClient client;
    public boolean closed;

    public static void close(StreamHandle handle) {
        CacheServiceClient client;
        synchronized (handle) {
            if (handle.closed) {
                return;
            }
            handle.closed = true;
            client = handle.client;
            handle.client = null;
        }
        if (client != null) {
            client.disconnect2();
        }
    }
}
