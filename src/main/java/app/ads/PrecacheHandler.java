package app.ads;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import ads.debug.AdLog;

/**
 * The "/precache" gmsg: starts caching the video at "src" for the ad's video view (a
 * StreamCacheEntry registered on the web view under src, filled by a PrecacheTask; "demuxed" may
 * give the stream URLs as a JSON array, else src alone), or with "abort" releases the running one.
 */
public final class PrecacheHandler implements RequestHandler2<AdWebView> {
  @Override
  public final void handle(AdWebView view, Map<String, String> parameters) {
    String src = parameters.get("src");
    if (parameters.containsKey("abort")) {
      CacheEntry2 running = src == null ? null : view.getCacheEntry(src);
      if (running == null) {
        AdLog.warn("Precache abort but no precache task running.");
      } else {
        running.release();
      }
      return;
    }
    if (src == null) {
      AdLog.warn("Precache video action is missing the src parameter.");
      return;
    }
    if (view.getCacheEntry(src) != null) {
      AdLog.warn("Precache task is already running.");
      return;
    }
    String[] urls = new String[] {src};
    String demuxed = parameters.get("demuxed");
    if (demuxed != null) {
      try {
        JSONArray array = new JSONArray(demuxed);
        urls = new String[array.length()];
        for (int i = 0; i < urls.length; i++) {
          urls[i] = array.getString(i);
        }
      } catch (JSONException e) {
        AdLog.warn("Malformed demuxed URL list: " + demuxed);
        urls = new String[] {src};
      }
    }
    CacheEntry2 cache = new StreamCacheEntry(view);
    view.register(src, cache);
    new PrecacheTask(view, cache, src, urls).schedule();
  }
}
