/*
 * Decides whether a remote-config fetch is due and, if so, performs it. fetchIfCacheExpired
 * compares the last successful fetch time in ConfigMetadataClient with the minimum interval. While
 * the cached container is fresh it answers at once; otherwise it runs fetchFromServer on the
 * executor. fetchFromServer posts the identifiers as JSON to the URL from fetchUrl and turns the
 * reply into a ConfigContainer. A successful fetch is stored in the fetched cache and recorded in
 * the metadata; a failed one is recorded and rethrown.
 */
package c8;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import j4.Tasks;
import tasks.Task;

/**
 * Fetches the namespace's parameters from the remote-config server when the fetched cache is
 * older than the minimum fetch interval, and stores them in the fetched cache.
 */
public final class ConfigFetchHandler {
    /** Minimum fetch interval when none is set: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);
    /**
     * The setting that points the fetch at another server: when the system property
     * "remoteconfig.server.url" is set (for example "http://127.0.0.1:8082"), it stands in for
     * DEFAULT_SERVER_URL.
     */
    public static final String SERVER_PROPERTY = "remoteconfig.server.url";
    public static final String DEFAULT_SERVER_URL = "https://firebaseremoteconfig.googleapis.com";

    public final String installationId;
    public final String appId;
    /**
     * projectId and namespace are the two path segments of the URL built by fetchUrl.
     */
    public final String projectId;
    public final String namespace;
    public final String packageName;
    public final Executor executor;
    public final ConfigCacheClient fetchedCache;
    /**
     * Supplies the last successful fetch time and the fetch timeout, and receives each fetch's
     * outcome.
     */
    public final ConfigMetadataClient metadata;

    public ConfigFetchHandler(String installationId, String appId, String projectId, String namespace,
                              String packageName, Executor executor, ConfigCacheClient fetchedCache,
                              ConfigMetadataClient metadata) {
        this.installationId = installationId;
        this.appId = appId;
        this.projectId = projectId;
        this.namespace = namespace;
        this.packageName = packageName;
        this.executor = executor;
        this.fetchedCache = fetchedCache;
        this.metadata = metadata;
    }

    /**
     * Answers from the fetched cache while it is younger than the interval, else fetches from the
     * server and stores the answer in the fetched cache.
     */
    public Task<FetchResponse> fetchIfCacheExpired(long minimumFetchIntervalInSeconds, Task<ConfigContainer> cachedFetchTask) {
        // Taken before the freshness check. It is reused as the comparison time, as the fetch time
        // stored in the new container and as the success time in the metadata.
        Date now = new Date();
        if (cachedFetchTask.isSuccessful()) {
            Date lastFetch = metadata.getLastSuccessfulFetchTime();
            // The stored time is -1 when no fetch has succeeded, so the first test forces a fetch,
            // and so does a null cached container. With the 12-hour default, 43,200,000 ms are
            // added: a last fetch at 1,000,000 ms stays fresh while now is below 44,200,000 ms.
            if (lastFetch.getTime() >= 0 && cachedFetchTask.getResult() != null
                    && now.getTime() < lastFetch.getTime() + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
                return Tasks.forResult(new FetchResponse(cachedFetchTask.getResult()));
            }
        }
        // Only the network work runs on the executor; the freshness check above runs on the
        // caller's thread.
        return Tasks.call(executor, () -> {
            FetchResponse response;
            try {
                response = fetchFromServer(now);
            } catch (IOException | JSONException e) {
                // The failure is recorded and rethrown so the returned task fails; the last
                // successful time stays as it was.
                metadata.updateLastFetchAsFailed();
                throw e;
            }
            // A null container means the server answered NO_CHANGE: the fetched cache keeps its
            // old container, but the success time still moves to now and restarts the interval.
            if (response.fetchedConfigs != null) {
                fetchedCache.write(response.fetchedConfigs);
            }
            metadata.updateLastFetchAsSuccessfulAt(now);
            return response;
        });
    }

    public String fetchUrl() {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER_URL);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + "/v1/projects/" + projectId + "/namespaces/" + namespace + ":fetch";
    }

    public FetchResponse fetchFromServer(Date now) throws IOException, JSONException {
        JSONObject request = new JSONObject();
        request.put("appInstanceId", installationId);
        request.put("appId", appId);
        request.put("packageName", packageName);
        byte[] body = request.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(fetchUrl()).openConnection();
        try {
            // Seconds become milliseconds for both timeouts, so 60 seconds gives 60000.
            int timeout = (int) TimeUnit.SECONDS.toMillis(metadata.getFetchTimeoutInSeconds());
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Writing the body sends the POST, and the stream is closed before the response code
            // is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Any status other than 200 becomes an IOException, which fetchIfCacheExpired records
            // as a failed fetch.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Fetch failed: HTTP " + status);
            }
            JSONObject answer;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                // The whole reply is gathered in 4096-byte chunks, so the JSON is parsed from one
                // complete string.
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                answer = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
            if ("NO_CHANGE".equals(answer.optString("state"))) {
                return new FetchResponse(null);
            }
            // A missing entries, experiments or personalization section becomes an empty JSON
            // value, so the container always has all four parts.
            JSONObject entries = answer.optJSONObject("entries");
            JSONArray experiments = answer.optJSONArray("experimentDescriptions");
            JSONObject personalization = answer.optJSONObject("personalizationMetadata");
            ConfigContainer container = new ConfigContainer(entries == null ? new JSONObject() : entries, now,
                    experiments == null ? new JSONArray() : experiments,
                    personalization == null ? new JSONObject() : personalization);
            return new FetchResponse(container);
        } finally {
            // Runs on every path, including thrown exceptions, so the connection is released.
            connection.disconnect();
        }
    }

    /** What a fetch gave: the configs from the server or the cached ones; none when the server had no change. */
    public static final class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
