/*
 * Runs a JavaScript bridge on its own WebView. start creates a JavaScript-enabled WebView on the
 * application context, wraps it in webViewRef and records startNanos. publish copies a message's
 * entries into a JSONObject and hands it to sendMessage. finish clears the reference and posts
 * WebViewDestroyTask after a delay that keeps the view alive at least 4 s from start and at least
 * 2 s after finish.
 */
package app.ads;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewJsBridge extends JsBridge {
    public final Map<String, BridgeEntry> jsBridgeMap;
    public WebView webView;
    public Long startNanos = null;

    public WebViewJsBridge(Map jsBridgeMap) {
        this.jsBridgeMap = jsBridgeMap;
    }

    @Override
    public final void start() {

        webView = new WebView(AppContextHolder.INSTANCE.context);
        webView.getSettings().setJavaScriptEnabled(true);

        webViewRef = new WebViewRef(webView);

        if (webView != null && !TextUtils.isEmpty(null)) {
            webView.loadUrl("javascript: null");
        }

        Iterator<String> it = jsBridgeMap.keySet().iterator();

        if (it.hasNext()) {
            String key = it.next();
            BridgeEntry entry = jsBridgeMap.get(key);
            throw null;
        }

        startNanos = Long.valueOf(System.nanoTime());

    }

    @Override
    public final void publish(BridgeSession session, BridgeContext message) {
        JSONObject jsonObject = new JSONObject();

        // Keys are read from an unmodifiable view, so the loop cannot alter the message's entries.
        Map data = Collections.unmodifiableMap(message.entries);

        for (String key : (Set<String>) data.keySet()) {
            JsonUtils.put(jsonObject, key, (BridgeEntry) data.get(key));
        }
        sendMessage(session, message, jsonObject);
    }

    @Override
    public final void finish() {
        webViewRef.clear();
        // Without a recorded start time, the destroy task waits the 2000 ms floor.
        long delay = 2000L;
        if (startNanos != null) {
            long millis = TimeUnit.MILLISECONDS.convert(System.nanoTime() - startNanos.longValue(), TimeUnit.NANOSECONDS);
            // Finishing 1500 ms after start gives a 2500 ms delay, and finishing 3000 ms after
            // start gives max(1000, 2000), or 2000 ms.
            delay = Math.max(4000L - millis, 2000L);
        }
        // A Handler built without arguments posts to the calling thread's Looper, so finish needs
        // a thread that has one.
        new Handler().postDelayed(new WebViewDestroyTask(this), delay);
        webView = null;
    }

}
