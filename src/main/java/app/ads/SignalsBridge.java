/*
 * Bridges JavaScript-side signalling to a web view that becomes available through readyFuture.
 * Each subscribe, unsubscribe, send or request call queues work on that future, which runs on the
 * executor once the web view is ready. All four methods are synchronized on the bridge and do
 * nothing useful until readyFuture is set.
 */
package app.ads;

import android.content.Context;

import ads.internal.AdBundle;
import app.util.ThreadUtils;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class SignalsBridge {
    public final Executor executor;
    public final AnalyticsHub settings;
    public final AdListener2 logger;
    public final AsyncDispatcher storage;
    public final AppSettings config;
    public final RequestBuilder8 scheduler;
    public final AdWebView2 sessionStore;
    public final Context context;
    public final AdBundle listenerHub;
    public final EventQueue eventQueue;
    public final CallbackRegistry callbackRegistry;

    /**
     * Until this is assigned, events and subscriptions are dropped and requests resolve to null.
     */
    public Deferred<AdWebView> readyFuture;

    public SignalsBridge(SignalsBridgeBuilder signalsBuilder) {
        context = signalsBuilder.context;
        executor = signalsBuilder.executor;
        settings = signalsBuilder.settings;
        config = signalsBuilder.config;
        listenerHub = signalsBuilder.listenerHub;
        // The callback registry and event queue are created fresh for each bridge; all other
        // collaborators come from the builder.
        callbackRegistry = new CallbackRegistry();
        eventQueue = new EventQueue();
        logger = signalsBuilder.logger;
        storage = signalsBuilder.storage;
        scheduler = signalsBuilder.scheduler;
        sessionStore = signalsBuilder.sessionStore;
    }

    public final synchronized void subscribe(String eventName, RequestHandler2<Object> handler) {
        if (readyFuture == null) {
            // Without a ready future, the subscription is discarded, not deferred.
            return;
        }
        Subscription subscription = new Subscription(eventName, handler);
        Executor callbackExecutor = executor;
        // If the future has already completed, the listener still runs, through the executor.
        readyFuture.addListener(new ListenableCallbackRunner<>(readyFuture, subscription), callbackExecutor);
    }

    /**
     * The event name is not passed to JsMessageSender; only the data map is.
     */
    public final synchronized void sendEventWithData(String eventName, Map<String, ?> data) {
        if (readyFuture == null) {
            return;
        }
        JsMessageSender jsMessageSender  = new JsMessageSender(data);
        Executor callbackExecutor = executor;
        readyFuture.addListener(new ListenableCallbackRunner<>(readyFuture, jsMessageSender), callbackExecutor);
    }

    public final synchronized void unsubscribe(String eventName, RequestHandler2<Object> handler) {
        if (readyFuture == null) {
            return;
        }
        // Removal is queued on the same future as additions, so it also waits for the web view.
        PendingSubscription subscription = new PendingSubscription(eventName, handler);
        Executor callbackExecutor = executor;
        readyFuture.addListener(new ListenableCallbackRunner<>(readyFuture, subscription), callbackExecutor);
    }

    public final synchronized Deferred<JSONObject> sendRequest(String eventName, JSONObject data) {
        if (readyFuture == null) {
            // Callers always get a future back; before readiness it completes immediately with
            // null.
            return ThreadUtils.immediateFuture(null);
        }
        // RequestForwarder receives the ready web view and returns the future of the JSON
        // response, chained on the executor.
        return ThreadUtils.transformAsync(readyFuture, new RequestForwarder(this, eventName, data), executor);
    }
}
