package app.ads;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The "/canOpenApp" gmsg: whether the app of the "package" parameter can be launched; answered
 * to the page as the "openableApp" event (package -> boolean).
 */
public final class OpenStoreHandler implements RequestHandler2<AdWebView> {
  public static final OpenStoreHandler INSTANCE = new OpenStoreHandler();

  private OpenStoreHandler() {}

  @Override
  public final void handle(AdWebView webView, Map<String, String> parameters) {
    String packageName = parameters.get("package");
    if (packageName == null || packageName.isEmpty()) {
      ads.debug.AdLog.warn("Package name missing in canOpenApp GMSG.");
      return;
    }
    PackageManager pm = webView.getContext().getPackageManager();
    boolean canOpen = pm.getLaunchIntentForPackage(packageName) != null;
    HashMap<String, Boolean> result = new HashMap<>();
    result.put(packageName, Boolean.valueOf(canOpen));
    webView.logEvent("openableApp", result);
  }
}
