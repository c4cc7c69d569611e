/*
 * Runnable that reports a download start for a key and byte range to the cache's playback
 * listener. Fields are copied into locals before the single onDownloadStarted call.
 */
package app.ads;

public final class CacheWriteTask2 implements Runnable {
    public final HandlerDispatcher cache;
    public final String key;
    public final long start;
    public final long end;

    @Override
    public void run() {
        HandlerDispatcher cache = this.cache;
        String key = this.key;
        long start = this.start;
        long end = this.end;
        PlaybackListener listener = cache.listener;
        int sdkLevel = BuildInfo.SDK_INT;
        listener.onDownloadStarted(key, start, end);
    }

    public CacheWriteTask2(HandlerDispatcher cache, String key, long start, long end) {
        this.cache = cache;
        this.key = key;
        this.start = start;
        this.end = end;
    }
}
