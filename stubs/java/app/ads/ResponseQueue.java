package app.ads;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.util.ThreadUtils;

/**
 * Stand-in for the ad request service of the Play services ads module (a host program, not
 * rebuilt here): the queue that the client components, the scheduler config and the ad session
 * providers hand on (ClientComponents, SchedulerConfig, ConfigProvider3, StreamPipeFetcher), and
 * that the module's request handlers fall back to (ContinuationFunction, UidErrorHandler).
 * schedule sends the request, for its app, to the ad server that the setting ads.server.url names
 * (the stand-in stubs.AdServer) and hands on the answer's stream; the calling uid is not checked.
 * Without the setting there is no ad server, and the request fails. Its other users' members (the
 * response cache, the flag loader) are not here.
 */
public final class ResponseQueue {

    public Deferred<InputStream> schedule(ResponseEvent request, int uid) {
        String server = System.getProperty("ads.server.url");
        if (server == null) {
            return ThreadUtils.immediateFailedFuture(new IOException("No ad server is set (ads.server.url)"));
        }
        String url = server.replaceAll("/+$", "") + "/ad?app_id=" + Uri.encode(request.appId);
        return TaskExecutors.defaultDispatcher.submit(() -> new URL(url).openStream());
    }
}
