/*
 * Records the latest bounds, live flag and time in an AdRequestState. Once ready is set, each
 * change turns that state into JSON and posts an update task for the web view on the executor.
 */
package app.ads;

import java.util.concurrent.Executor;

import ads.debug.AdLog;
import org.json.JSONException;
import org.json.JSONObject;

/** Receives bounds changes and, once ready, passes the collected state on as JSON. */
public final class VideoActiveViewNotifier implements BoundsCallback {

  /**
   * The flags and webView are public and set from outside; until ready is true, bounds changes are
   * only recorded.
   */
  public boolean ready = false;
  public boolean paused = false;
  public final Executor executor;
  public final TaskContext jsonBuilder;
  public final Checks.Listener signalsProvider;
  public AdWebView webView;
  public final AdRequestState state = new AdRequestState();

  public VideoActiveViewNotifier(
      Executor executor,
      TaskContext infoBuilder,
      Checks.Listener signals) {
    this.executor = executor;
    this.jsonBuilder = infoBuilder;
    this.signalsProvider = signals;
  }


  public void notifyWebView() {
    try {
      // The JSON is built even when webView is null; a JSONException is logged and no update is
      // posted.
      JSONObject obj = jsonBuilder.build(state);
      if (webView != null) {
        executor.execute(new UpdateActiveViewTask(webView, obj));
      }
    } catch (JSONException e) {
      AdLog.verboseWithThrowable("Failed to call video active view js", e);
    }
  }

  @Override
  public void onBoundsChanged(SurfaceLayoutInfo bounds) {
    // While paused, loading is always false. With paused true and isLive true it is false; with
    // paused false it copies isLive.
    state.loading = paused ? false : bounds.isLive;
    state.timestamp = signalsProvider.currentTimeMillis();
    state.pendingResult = bounds;

    if (ready) {
      notifyWebView();
    }
  }
}
