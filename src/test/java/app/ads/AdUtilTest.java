/*
 * Robolectric test of AdUtil.sendDiagnostics, which builds the ping URL and hands it to the given
 * consumer, here urls::add, without sending it. It is called once with no ads.server.url property
 * and once with one set. The property's earlier value is put back afterwards, so other tests see
 * it unchanged.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The diagnostics ping's URL (the no-ads fallback's gen_204): its host, its fixed keys and the js version. */
@RunWith(RobolectricTestRunner.class)
public class AdUtilTest {

  @Test
  public void pingGoesToTheDefaultHostOrTheAdServerWithItsFixedKeys() {
    Context context = RuntimeEnvironment.getApplication();
    List<String> urls = new ArrayList<>();
    String setting = System.getProperty("ads.server.url");
    try {
      System.clearProperty("ads.server.url");
      Bundle params = new Bundle();
      params.putString("appid", "spoofed");
      // The caller's appid is not used: the ping carries the app's own package name, as asserted
      // below.
      AdUtil.sendDiagnostics(context, null, "gmob-apps", params, urls::add);
      // Only the scheme, host and port of this URL are kept; its /ads/ path is replaced by the
      // fixed ping path.
      System.setProperty("ads.server.url", "http://127.0.0.1:8089/ads/");
      AdUtil.sendDiagnostics(context, "js-7", "gmob-apps", new Bundle(), urls::add);
    } finally {
      // System properties are shared by every test in the JVM, so the earlier value is restored
      // rather than left cleared.
      if (setting == null) {
        System.clearProperty("ads.server.url");
      } else {
        System.setProperty("ads.server.url", setting);
      }
    }

    Uri byDefault = Uri.parse(urls.get(0));
    // clearQuery strips the parameters, so only the scheme, host and path are compared.
    assertEquals("https://pagead2.googlesyndication.com/pagead/gen_204", byDefault.buildUpon().clearQuery().toString());
    assertEquals("gmob-apps", byDefault.getQueryParameter("id"));
    assertEquals(context.getPackageName(), byDefault.getQueryParameter("appid"));
    assertEquals(String.valueOf(Build.VERSION.SDK_INT), byDefault.getQueryParameter("api"));
    assertEquals(Build.VERSION.RELEASE, byDefault.getQueryParameter("os"));
    // No Play services on this device: version 0, with the SDK's own version after it.
    assertEquals("0.214106000", byDefault.getQueryParameter("js"));

    Uri toServer = Uri.parse(urls.get(1));
    assertEquals("http://127.0.0.1:8089/pagead/gen_204", toServer.buildUpon().clearQuery().toString());
    assertEquals("gmob-apps", toServer.getQueryParameter("id"));
    // A js value the caller gives is used as it stands.
    assertEquals("js-7", toServer.getQueryParameter("js"));
  }
}
