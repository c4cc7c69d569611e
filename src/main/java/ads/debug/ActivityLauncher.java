package ads.debug;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.internal.AdServices;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers of the ads code: the main-thread handler, a background executor, and the small
 * device, view, JSON and HTTP utilities the ad classes call. One instance lives in
 * {@link AdServices#signalUtils}; the stateless helpers are static.
 */
public final class ActivityLauncher {

    /** Handler on the main looper; messages that fail are reported by {@link AdHandler}. */
    public static final Handler handler = new AdHandler(Looper.getMainLooper());
    /** The same main-thread handler, under the name some callers use. */
    public static final Handler mainHandler = handler;

    /** Runs background work of the ad code, such as pinging tracking URLs. */
    public final Executor executor;

    public final Object lock = new Object();
    public String userAgent;
    public String signalKey;
    /** Whether the user is at the device: set on unlock, cleared when the screen goes off. */
    public volatile boolean isUserPresent = true;
    public boolean presenceReceiverRegistered;

    public ActivityLauncher() {
        ExecutorService service = Executors.newCachedThreadPool();
        this.executor = service;
    }

    /**
     * Stores the key, warms the user agent once so later requests reuse it, and starts following
     * whether the user is present.
     */
    public final void initialize(Context context, String signalKey) {
        synchronized (lock) {
            this.signalKey = signalKey;
            if (this.userAgent == null) {
                this.userAgent = buildUserAgent(context, signalKey);
            }
            if (!this.presenceReceiverRegistered) {
                android.content.IntentFilter filter = new android.content.IntentFilter();
                filter.addAction(Intent.ACTION_USER_PRESENT);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                context.getApplicationContext().registerReceiver(new UserPresenceReceiver(this), filter);
                this.presenceReceiverRegistered = true;
            }
        }
    }

    /**
     * The WebView user agent of the device with the SDK version appended, e.g.
     * "Mozilla/5.0 (...) (Mobile; afma-sdk-a-v1)".
     */
    public final String buildUserAgent(Context context, String version) {
        synchronized (lock) {
            if (this.userAgent != null) {
                return this.userAgent;
            }
            String base = null;
            try {
                base = AdServices.INSTANCE.settings.getUserAgent(context);
            } catch (RuntimeException e) {
                AdLog.warnWithThrowable("Could not read the WebView user agent.", e);
            }
            if (TextUtils.isEmpty(base)) {
                base = System.getProperty("http.agent");
            }
            String agent = base + " (Mobile; " + version + ")";
            this.userAgent = agent;
            return agent;
        }
    }

    /** The user agent used for media requests; the same as {@link #buildUserAgent}. */
    public final String buildKey(Context context, String version) {
        return buildUserAgent(context, version);
    }

    /**
     * The name of the process this code runs in (an app may run the ads code in several); null when
     * it can't be told.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return android.app.Application.getProcessName();
        }
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null || activityManager.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * The width and height in pixels of the activity window's content view, {0, 0} when the
     * window has none (yet).
     */
    public static int[] getWindowSize(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View content = window.findViewById(Window.ID_ANDROID_CONTENT);
            if (content != null) {
                return new int[] {content.getWidth(), content.getHeight()};
            }
        }
        return new int[] {0, 0};
    }

    /** True when the request key is missing or blank. */
    public static boolean isInvalid(String key) {
        return key == null || key.trim().isEmpty();
    }

    /** Whether the app holds the given permission. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The type of the active network (ConnectivityManager.TYPE_*), or -1 when unknown, offline, or
     * the network state may not be read.
     */
    public static int getConnectionType(Context context) {
        if (!hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return -1;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return -1;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    /** True when a process of this app runs in the foreground. */
    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** Whether the app runs on an emulator. */
    public static boolean isEnabledFor(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk");
    }

    /** Whether the device screen is interactive (on). */
    public static boolean isEnabled(Context context) {
        android.os.PowerManager power = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isInteractive();
    }

    /** Whether some app can open a plain web link, so a custom tab can be shown. */
    public final boolean canResolve(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info != null && info.activityInfo != null;
    }

    /**
     * The part of the view that is visible on screen, in percent of its area (0 when it is not
     * shown or has no size).
     */
    public static long getTimestamp(View view) {
        int area = view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area <= 0 || !view.getGlobalVisibleRect(visible)) {
            return 0L;
        }
        return (long) visible.width() * visible.height() * 100L / area;
    }

    /** The real metrics of the default display, system bars included. */
    public static android.util.DisplayMetrics getDisplayMetrics(android.view.WindowManager windowManager) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    /** The text of the label put over test ads. */
    public static String getPlaceholderText() {
        return "Test Ad";
    }

    /** Starts the activity, adding FLAG_ACTIVITY_NEW_TASK when the context is no activity. */
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            AdLog.warnWithThrowable("Could not start the activity.", e);
        }
    }

    /**
     * Logs the view tree from the given view at debug level: each view's class, size and
     * visibility, indented by depth, up to maxDepth levels.
     */
    public static void logView(View view, int maxDepth, String prefix) {
        if (view == null || !AdLog.isLoggable(3)) {
            return;
        }
        String indent = prefix == null ? "" : prefix;
        AdLog.logDebug(indent + view.getClass().getName() + " " + view.getWidth() + "x"
                + view.getHeight() + " visibility=" + view.getVisibility());
        if (maxDepth > 1 && view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                logView(group.getChildAt(i), maxDepth - 1, indent + "  ");
            }
        }
    }

    /** The absolute path of the named file in the app's files folder. */
    public final String resolveFilePath(Context context, String filename) {
        return new File(context.getFilesDir(), filename).getAbsolutePath();
    }

    /** The query parameters of the URI, the last value winning for a repeated name. */
    public static Map<String, String> parseQuery(Uri uri) {
        Map<String, String> params = new HashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            if (!TextUtils.isEmpty(name)) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }

    /** Sets the timeouts, caching, redirects and the user agent of an ad request connection. */
    public final void configureConnection(Context context, String version, boolean useCaches,
            HttpURLConnection connection, boolean followRedirects, int timeoutMs) {
        connection.setConnectTimeout(timeoutMs);
        connection.setInstanceFollowRedirects(followRedirects);
        connection.setReadTimeout(timeoutMs);
        connection.setRequestProperty("User-Agent", buildUserAgent(context, version));
        connection.setUseCaches(useCaches);
    }

    /**
     * Wraps an answered connection as a WebView response: mime type and charset from the
     * Content-Type header (text/html and UTF-8 when missing), status, reason, headers and body.
     */
    public static WebResourceResponse toResponse(HttpURLConnection connection) throws IOException {
        String contentType = connection.getContentType();
        String mimeType = "text/html";
        String encoding = "UTF-8";
        if (!TextUtils.isEmpty(contentType)) {
            String[] parts = contentType.split(";");
            mimeType = parts[0].trim();
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                if (part.startsWith("charset=")) {
                    encoding = part.substring("charset=".length());
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null && header.getValue() != null && !header.getValue().isEmpty()) {
                headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        InputStream body = connection.getInputStream();
        String reason = connection.getResponseMessage();
        return new WebResourceResponse(mimeType, encoding, connection.getResponseCode(),
                TextUtils.isEmpty(reason) ? "OK" : reason, headers, body);
    }

    /** Pings the URL with a GET on the background executor; the answer is not read. */
    public final void launch(final Context context, final String version, final String url) {
        executor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                configureConnection(context, version, false, connection, true, 60000);
                int status = connection.getResponseCode();
                if (status < 200 || status >= 300) {
                    AdLog.warn("Received non-success response code " + status + " from pinging URL: " + url);
                }
            } catch (IOException | RuntimeException e) {
                AdLog.warnWithThrowable("Error while pinging URL: " + url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /** The bundle as a JSON object; nested bundles, lists and arrays are converted too. */
    public final JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        if (bundle == null) {
            return json;
        }
        for (String key : bundle.keySet()) {
            json.put(key, toJsonValue(bundle.get(key)));
        }
        return json;
    }

    /** The map as a JSON object; nested maps, bundles, lists and arrays are converted too. */
    public final JSONObject toJson(Map<String, ?> map) throws JSONException {
        JSONObject json = new JSONObject();
        if (map == null) {
            return json;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            json.put(entry.getKey(), toJsonValue(entry.getValue()));
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    public final Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Bundle) {
            return toJson((Bundle) value);
        }
        if (value instanceof Map) {
            return toJson((Map<String, ?>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJsonValue(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof String
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        return String.valueOf(value);
    }
}
