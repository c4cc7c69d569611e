package app.ads;

import ads.debug.AdLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The pinger the report dispatchers are given (ParameterReporter, AsyncDispatcher,
 * ExecutorListenerPair): it sends a GET to each report URL, with its name as the user agent.
 */
public class ExecutorService2 {
    public final String name;

    public ExecutorService2(String name) {
        this.name = name;
    }

    /**
     * Pings the URL on the calling thread and reads only the response code; a failed or
     * non-success ping is logged, never thrown.
     */
    public void report(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("User-Agent", this.name);
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                AdLog.warn("Received non-success response code " + code + " from pinging URL: " + url);
            }
        } catch (IOException | RuntimeException e) {
            AdLog.warn("Error while pinging URL: " + url + ". " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
