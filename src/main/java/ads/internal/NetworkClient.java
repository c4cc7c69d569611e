package ads.internal;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ads.debug.AdLog;
import ads.debug.SharedPreferenceManager;

import app.ads.AdIdInfo;
import app.ads.AppSettings;
import app.ads.TaskExecutors;

/**
 * Fetches the app's ad settings (AdServices.INSTANCE.networkClient; AdEventReporter asks it when
 * an ad event comes in) and keeps the answer, with the time it came, as the settings store's
 * AdIdInfo. A fetch is skipped while the kept settings are younger than {@link #REFRESH_MS}.
 * The settings server is not part of the program and no address of it is: the setting
 * {@link #SETTINGS_URL} (a system property) names it; unset, nothing is fetched.
 */
public final class NetworkClient {
    public static final String SETTINGS_URL = "ads.settings.url";
    public static final long REFRESH_MS = 60L * 60L * 1000L;
    public static final int TIMEOUT_MS = 60000;

    public final Object lock = new Object();
    public long lastFetchMs = 0L;

    /**
     * Fetches the settings on the background executor unless the kept ones are fresh (or a fetch
     * ran within REFRESH_MS), then runs onDone (may be null).
     */
    public final void send(Context context, AppSettings settings, boolean isAppStart, AdIdInfo current,
            String appId, String adUnitId, Runnable onDone) {
        long now = System.currentTimeMillis();
        synchronized (lock) {
            boolean fresh = current != null && current.timestamp > 0 && now - current.timestamp < REFRESH_MS;
            if (fresh || (!isAppStart && now - lastFetchMs < REFRESH_MS)) {
                AdLog.verbose("Not retrying to fetch app settings");
                if (onDone != null) {
                    onDone.run();
                }
                return;
            }
            lastFetchMs = now;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TaskExecutors.defaultDispatcher.execute(() -> {
            try {
                fetchSettings(appContext, settings, isAppStart, appId, adUnitId);
            } finally {
                if (onDone != null) {
                    onDone.run();
                }
            }
        });
    }

    /** Posts the request and keeps a JSON answer in the settings store. */
    public final void fetchSettings(Context context, AppSettings settings, boolean isAppStart, String appId, String adUnitId) {
        String url = System.getProperty(SETTINGS_URL);
        if (url == null || url.isEmpty()) {
            AdLog.info("App settings could not be fetched: no settings server is set (" + SETTINGS_URL + ").");
            return;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("app_id", appId != null ? appId : context.getPackageName());
            request.put("is_init", isAppStart);
            request.put("pn", context.getPackageName());
            if (adUnitId != null) {
                request.put("ad_unit_id", adUnitId);
            }
            if (settings != null) {
                request.put("afma_version", settings.afmaVersion);
            }
            String answer = post(url, request.toString());
            if (answer == null) {
                return;
            }
            new JSONObject(answer);
            SharedPreferenceManager store = AdServices.INSTANCE.cacheStore.listeners;
            synchronized (store.lock) {
                store.adIdInfo = new AdIdInfo(answer, System.currentTimeMillis());
            }
        } catch (JSONException e) {
            AdLog.errorWithThrowable("Error fetching app settings: not JSON", e);
        }
    }

    /**
     * POSTs body as JSON (or GETs with a null body) and returns the answer's text, or null on an
     * I/O error or a status outside 2xx.
     */
    public static String post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                AdLog.warn("Received non-success response code " + status + " from " + url);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    text.write(buffer, 0, read);
                }
                return new String(text.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException | RuntimeException e) {
            AdLog.warnWithThrowable("Error while requesting " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
