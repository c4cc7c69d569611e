/*
 * Wraps a Subscribable. logEvent, logJson, emitJson and emitString go through ThreadUtils dispatch
 * helpers, with this channel as the target. logEvent first converts the parameter map to JSON with
 * AdServices' signal utils. emitJson turns its JSON into a string before dispatch. evaluate and
 * the single-argument unsubscribe pass straight to the delegate.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import ads.debug.AdLog;
import ads.internal.AdServices;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards subscriptions to the delegate. It also records subscriptions as (event, action) pairs
 * in listeners, which JsSessionEndHandler unsubscribes when the session ends.
 */
public final class EventChannel implements EventLogger, Subscribable {
    public final Subscribable delegate;
    /**
     * A plain HashSet with no locking of its own. Subscribing the same pair twice stores one
     * entry, so one unsubscribe clears that record.
     */
    public final HashSet<AbstractMap.SimpleEntry<String, RequestHandler2<? super Subscribable>>> listeners = new HashSet<>();

    public EventChannel(Subscribable delegate) {
        this.delegate = delegate;
    }

    /**
     * If the map cannot be converted, a warning is logged and nothing is dispatched.
     */
    @Override
    public final void logEvent(String event, Map parameters) {
        JSONObject json;
        try {
            json = AdServices.INSTANCE.signalUtils.toJson(parameters);
        } catch (JSONException e) {
            AdLog.warn("Could not convert parameters to JSON.");
            return;
        }
        ThreadUtils.dispatchJson(this, event, json);
    }

    @Override
    public final void logJson(String event, JSONObject json) {
        ThreadUtils.dispatchJson(this, event, json);
    }

    @Override
    public final void emitJson(String identifier, JSONObject value) {
        ThreadUtils.dispatchString(this, identifier, value.toString());
    }

    @Override
    public final void emitString(String identifier, String value) {
        ThreadUtils.dispatchString(this, identifier, value);
    }

    @Override
    public final void unsubscribe(String event, RequestHandler2<? super Subscribable> action) {
        this.delegate.unsubscribe(event, action);
        // SimpleEntry equality compares both event and action. Unsubscribing therefore drops the
        // record of an earlier subscribe with the same pair.
        this.listeners.remove(new AbstractMap.SimpleEntry(event, action));
    }

    /**
     * The delegate is called first, so if it throws, no record is added.
     */
    @Override
    public final void subscribe(String event, RequestHandler2<? super Subscribable> action) {
        this.delegate.subscribe(event, action);
        this.listeners.add(new AbstractMap.SimpleEntry<>(event, action));
    }

    /**
     * Only forwards. Entries for this event stay in listeners, because only the two-argument form
     * removes a record.
     */
    @Override
    public final void unsubscribe(String event) {
        this.delegate.unsubscribe(event);
    }

    @Override
    public final void evaluate(String script) {
        this.delegate.evaluate(script);
    }
}
