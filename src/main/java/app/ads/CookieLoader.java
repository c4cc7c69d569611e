/*
 * Callable whose call reads the cookies stored for the URL configured under the cookie flag.
 */
package app.ads;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieLoader implements Callable {
  public final CookieManager cookieManager;

  public CookieLoader(CookieManager cookieManager) {
    this.cookieManager = cookieManager;
  }

  @Override
  public final Object call() {
    // Without a cookie manager the result is an empty string rather than null.
    if (this.cookieManager == null) {
      return "";
    } else {

      Flag<String> flag = AdFlags.COOKIE_URL;
      ServiceRegistry2 registry = ServiceRegistry2.INSTANCE;

      return this.cookieManager.getCookie(registry.tertiary.get(flag));
    }
  }
}
