package app.ads;

import android.os.Process;

import ads.debug.AdLog;

import java.util.concurrent.BlockingQueue;

/**
 * The request queue's cache thread (Volley's CacheDispatcher): it takes requests from the cache
 * queue and answers each from the {@link RequestCache} when an entry is stored under its URL. A
 * missing or expired entry sends the request on to the network queue; an entry past its soft
 * expiry is delivered as an intermediate response and the request is then refreshed over the
 * network. Entry times as {@link ads.debug.HttpHeaderParser} writes them: fetchedAt is the hard
 * expiry, contentLength the soft expiry. quit together with interrupt() stops it.
 */
public final class CacheDispatcher extends Thread {
    public final BlockingQueue<Request2<?>> cacheQueue;
    public final BlockingQueue<Request2<?>> networkQueue;
    public final RequestCache cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit = false;

    public CacheDispatcher(BlockingQueue<Request2<?>> cacheQueue, BlockingQueue<Request2<?>> networkQueue,
            RequestCache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.cache.initialize();
        while (true) {
            Request2<?> request;
            try {
                request = this.cacheQueue.take();
            } catch (InterruptedException e) {
                if (this.quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                AdLog.error("Ignoring spurious interrupt of CacheDispatcher thread; use quit() to terminate it");
                continue;
            }
            processRequest(request);
        }
    }

    public void processRequest(final Request2<?> request) {
        request.addMarker("cache-queue-take");
        // prepare() tells whether the request was canceled meanwhile.
        if (request.prepare()) {
            request.finish("cache-discard-canceled");
            return;
        }
        DownloadRecord entry = this.cache.get(request.url);
        if (entry == null) {
            request.addMarker("cache-miss");
            this.networkQueue.add(request);
            return;
        }
        long now = System.currentTimeMillis();
        if (entry.fetchedAt < now) {
            request.addMarker("cache-hit-expired");
            this.networkQueue.add(request);
            return;
        }
        request.addMarker("cache-hit");
        Result<?> response = request.parseNetworkResponse(new NetworkResponse(entry.data, entry.headers));
        request.addMarker("cache-hit-parsed");
        if (entry.contentLength >= now) {
            this.delivery.postResponse(request, response, null);
            return;
        }
        // Soft-expired: the cached answer is delivered first, then the request goes to the network.
        request.addMarker("cache-hit-refresh-needed");
        response.consumed = true;
        this.delivery.postResponse(request, response, () -> this.networkQueue.add(request));
    }
}
