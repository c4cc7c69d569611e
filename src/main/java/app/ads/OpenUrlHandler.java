package app.ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The "/canOpenURLs" gmsg: for each URL of the comma-separated "urls" parameter, whether an
 * activity can view it; answered to the page as the "openableURLs" event (url -> boolean).
 */
public final class OpenUrlHandler implements RequestHandler2<AdWebView> {
  public static final OpenUrlHandler INSTANCE = new OpenUrlHandler();

  private OpenUrlHandler() {}

  @Override
  public final void handle(AdWebView webView, Map<String, String> parameters) {
    String urls = parameters.get("urls");
    if (urls == null || urls.isEmpty()) {
      ads.debug.AdLog.warn("URLs missing in canOpenURLs GMSG.");
      return;
    }
    PackageManager pm = webView.getContext().getPackageManager();
    HashMap<String, Boolean> result = new HashMap<>();
    for (String url : urls.split(",")) {
      boolean canOpen =
          pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY) != null;
      result.put(url, Boolean.valueOf(canOpen));
    }
    webView.logEvent("openableURLs", result);
  }
}
