package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.internal.AdServices;
import app.util.ThreadUtils;

/**
 * The JavaScript engine of the engine store (StoreImpl): a hidden ad web view that runs the ads'
 * script page. Events and calls go to the page as script; the page's messages reach the handlers
 * subscribed on it.
 */
@ParametersAreNonnullByDefault
public final class WebViewEngine implements AdResponse, Subscribable
{
    public final AdWebView webView;
    
    public WebViewEngine(final Context context, final AppSettings appSettings) throws WebViewInitException {
        this.webView = AdServices.INSTANCE.clock.createWebView(context, ConnectionState.empty(), "", false, false, null, null, appSettings, null, null, null, new AdRequestTracker(), null, null);
        ((View)this.webView).setWillNotDraw(true);
    }
    
    public static final void runOnMainThread(final Runnable runnable) {
        if (AdUtil.isMainThread()) {
            runnable.run();
        }
        else {
            ActivityLauncher.mainHandler.post(runnable);
        }
    }
    
    @Override
    public final void destroy() {
        this.webView.destroy();
    }
    
    @Override
    public final void emitJson(final String s, final JSONObject jsonObject) {
        ThreadUtils.dispatchString(this, s, jsonObject.toString());
    }
    
    @Override
    public final void emitString(final String s, final String s2) {
        ThreadUtils.dispatchString(this, s, s2);
    }
    
    @Override
    public final EventChannel getWebView() {
        return new EventChannel(this);
    }
    
    public final void loadUrl(final String s) {
        runOnMainThread(() -> this.webView.loadUrl(s));
    }
    
    @Override
    public final void logJson(final String s, final JSONObject jsonObject) {
        ThreadUtils.dispatchJson(this, s, jsonObject);
    }
    
    @Override
    public final void logEvent(final String s, final Map map) {
        JSONObject json;
        try {
            json = AdServices.INSTANCE.signalUtils.toJson(map);
        }
        catch (JSONException ex) {
            AdLog.warn("Could not convert parameters to JSON.");
            return;
        }
        ThreadUtils.dispatchJson(this, s, json);
    }
    
    @Override
    public final void unsubscribe(final String s, final RequestHandler2<? super Subscribable> requestHandler2) {
        this.webView.removeJsListeners(s, new RequestHolder(requestHandler2));
    }
    
    @Override
    public final void subscribe(final String s, final RequestHandler2<? super Subscribable> requestHandler2) {
        this.webView.addHandler(s, new ForwardingHandler(this, requestHandler2));
    }

    /** Drops every handler subscribed to the page's message eventName. */
    @Override
    public final void unsubscribe(final String s) {
        AdWebViewClient client = (AdWebViewClient) this.webView.getWebViewClient();
        synchronized (client.lock) {
            client.gmsgHandlers.remove(s);
        }
    }

    /** Runs the script in the engine's page, on the main thread. */
    @Override
    public final void evaluate(final String s) {
        runOnMainThread(() -> this.webView.sendMessage(s));
    }

    /** Tells the listener, once, when the engine's page has finished loading. */
    public final void setOnLoaded(final ActionCallback2 listener) {
        ((AdWebViewClient) this.webView.getWebViewClient()).pageFinishedListener = listener;
    }
}
