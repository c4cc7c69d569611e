/*
 * Two-stage request queue. add registers a request, gives it a sequence number, notifies the
 * finish listeners and puts it on the cache queue. start builds one CacheDispatcher, which gets
 * both priority queues, plus four LoggerFunction dispatchers that share the network queue,
 * network, cache and delivery.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue2 {
    public final RequestCache cache;
    public CacheDispatcher cacheDispatcher;
    public final ResponseDelivery delivery;
    public final Network network;
    public final LoggerFunction[] networkDispatchers;
    public final PriorityBlockingQueue<Request2<?>> networkQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request2<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final Set<Request2<?>> currentRequests = new HashSet();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final List<RequestFinishedListener> eventListeners = new ArrayList();
    public final List<Callback3> finishedListeners = new ArrayList();

    /**
     * Delivery posts through a Handler on the main looper. The dispatcher array has four slots,
     * matching the loop in start.
     */
    public RequestQueue2(RequestCache cache, Network network, int threadPoolSize) {
        ResponseDelivery responseDelivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new LoggerFunction[4];
        this.delivery = responseDelivery;
    }

    /**
     * Sequence numbers come from an AtomicInteger that starts at 0, so the first request gets 1.
     * currentRequests is guarded by its own monitor.
     */
    public final <T> Request2<T> add(Request2<T> request) {
        request.requestQueue = this;
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        request.sequence = this.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        finish(request, 0);
        this.cacheQueue.add(request);
        return request;
    }

    /**
     * Calls onFinished on each registered listener while holding the eventListeners lock.
     */
    public final void finish(Request2<?> request, int finishedState) {
        synchronized (this.eventListeners) {
            for (RequestFinishedListener listener : this.eventListeners) {
                listener.onFinished();
            }
        }
    }

    /**
     * start can run again. Old dispatchers are told to quit and are interrupted before
     * replacements are made, so two sets do not take from the same queues.
     */
    public final void start() {
        // Stop any dispatchers that are still running before starting new ones.
        CacheDispatcher cacheDispatcher = this.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        for (LoggerFunction dispatcher : this.networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher = cacheDispatcher;
        cacheDispatcher.start();
        // Fills all four slots, overwriting any earlier dispatchers.
        for (int i = 0; i < 4; i++) {
            LoggerFunction logger2 = new LoggerFunction(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i] = logger2;
            logger2.start();
        }
    }
}
