package app.ads;

import android.os.Process;

import ads.debug.AdLog;

import java.util.concurrent.BlockingQueue;

/**
 * One of the request queue's network threads (Volley's NetworkDispatcher): it takes requests from
 * the network queue, performs each through the Network, parses the answer, stores it in the cache
 * when the parsed result carries a cache entry, and posts the result or the error to the main
 * thread. quit together with interrupt() stops it.
 */
public final class LoggerFunction extends Thread {
    public final BlockingQueue<Request2<?>> queue;
    public final Network network;
    public final RequestCache cache;
    public final ResponseDelivery delivery;
    public volatile boolean quit = false;

    public LoggerFunction(BlockingQueue<Request2<?>> queue, Network network, RequestCache cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Request2<?> request;
            try {
                request = this.queue.take();
            } catch (InterruptedException e) {
                if (this.quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            processRequest(request);
        }
    }

    public void processRequest(Request2<?> request) {
        try {
            request.addMarker("network-queue-take");
            // prepare() tells whether the request was canceled meanwhile.
            if (request.prepare()) {
                request.finish("network-discard-cancelled");
                return;
            }
            NetworkResponse networkResponse = this.network.performRequest(request);
            request.addMarker("network-http-complete");
            Result<?> response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            if (this.cache != null && response.cause != null) {
                this.cache.put(request.url, response.cause);
                request.addMarker("network-cache-written");
            }
            this.delivery.postResponse(request, response, null);
        } catch (VolleyError e) {
            this.delivery.postError(request, e);
        } catch (Exception e) {
            AdLog.errorWithThrowable("Unhandled exception " + e, e);
            this.delivery.postError(request, new VolleyError(e));
        }
    }
}
