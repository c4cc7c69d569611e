/*
 * Each call starts a new thread, so onMessage returns at once and a slow server never blocks the
 * caller.
 */
package app.ads;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import ads.debug.AdLog;

/** Pings each URL it is handed, on a thread of its own: a GET whose answer is not read. */
public final class PingCallback implements MessageListener {
    @Override
    public final void onMessage(final String url) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Both timeouts are 60000 ms (60 s), which bounds how long one ping thread can
                // hang.
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                int responseCode = connection.getResponseCode();
                // Only codes 200 to 299 count as success; for example, 404 is logged as a warning.
                if (responseCode < 200 || responseCode >= 300) {
                    AdLog.warn("Received non-success response code " + responseCode + " from pinging URL: " + url);
                }
            } catch (IOException | RuntimeException e) {
                // RuntimeException is caught too, such as the cast failing for a non-HTTP URL, so
                // the thread ends with a log entry instead of an uncaught exception.
                AdLog.warnWithThrowable("Error while pinging URL: " + url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
