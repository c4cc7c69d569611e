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
import app.common.ThreadUtils;

@ParametersAreNonnullByDefault
public final class WebViewBridge implements AdResponse, AdWebViewInterface
{
    public final AdWebView webView;
    
    public WebViewBridge(final Context context, final AppSettings appSettings) {
        this.webView = AdServices.INSTANCE.clock.createWebView(context, ConnectionState.none(), "", false, false, null, null, appSettings, null, null, null, new DefaultWebViewOptions(), null, null);
        ((View)this.webView).setWillNotDraw(true);
    }
    
    public static final void runOnMainThread(final Runnable runnable) {
        if (AdClientHolder.INSTANCE.adUtil.isMainThread()) {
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
        ThreadUtils.dispatchRaw(this, s, jsonObject.toString());
    }
    
    @Override
    public final void emitString(final String s, final String s2) {
        ThreadUtils.dispatchRaw(this, s, s2);
    }
    
    @Override
    public final EventChannel getWebView() {
        return new EventChannel(this);
    }
    
    @Override
    public final boolean isDestroyed() {
        return this.webView.isDestroyed();
    }
    
    @Override
    public final void loadUrl(final String s) {
        runOnMainThread(new LoadUrlRunnable(this, s));
    }
    
    @Override
    public final void notifyJs(final String s, final JSONObject jsonObject) {
        ThreadUtils.dispatchEvent(this, s, jsonObject);
    }
    
    @Override
    public final void sendMessage(final String s, final Map map) {
        JSONObject json;
        try {
            json = AdServices.INSTANCE.signalUtils.toJson(map);
        }
        catch (JSONException ex) {
            AdLog.warn("Could not convert parameters to JSON.");
            return;
        }
        ThreadUtils.dispatchEvent(this, s, json);
    }
    
    @Override
    public final void subscribe(final String s, final RequestHandler2<? super Subscribable> requestHandler2) {
        this.webView.subscribe(s, new RequestHolder(requestHandler2));
    }
    
    @Override
    public final void subscribeOnce(final String s, final RequestHandler2<? super Subscribable> requestHandler2) {
        this.webView.subscribeOnce(s, new ForwardingHandler(this, requestHandler2));
    }
}
