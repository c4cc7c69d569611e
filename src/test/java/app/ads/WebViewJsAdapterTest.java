/*
 * Builds a WebViewJsAdapter from two recording proxies and flips the javascript adapter flag in
 * the shared TertiaryService configuration between calls. The recorded list then shows which
 * bridge took each call and with what arguments.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ads' web view session bridge (AdServices.dispatcher): the javascript adapter flag, read on
 * every call, picks the javascript bridge or the logging one, and sessions are made as
 * "javascript" sessions with no custom impression type.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJsAdapterTest {

  /**
   * A dynamic proxy that records each call as name.method[args] and returns null.
   */
  private static AdWebViewBridge bridge(String name, List<String> heard) {
    return (AdWebViewBridge) Proxy.newProxyInstance(AdWebViewBridge.class.getClassLoader(),
        new Class<?>[] {AdWebViewBridge.class}, (proxy, method, args) -> {
          heard.add(name + "." + method.getName() + Arrays.toString(args));
          return null;
        });
  }

  @Test
  public void theFlagPicksTheBridgeOnEachCall() throws Exception {
    List<String> heard = new ArrayList<>();
    WebViewJsAdapter adapter = new WebViewJsAdapter(bridge("js", heard), bridge("logging", heard));
    TertiaryService flags = ServiceRegistry2.INSTANCE.tertiary;
    flags.initialize(RuntimeEnvironment.getApplication());
    // The registry's configuration is shared, so it is saved here and put back in the finally
    // block.
    JSONObject kept = flags.configuration;
    String flag = AdFlags.javascriptAdapterFlag.name;
    try {
      flags.configuration = new JSONObject().put(flag, false);
      adapter.startSession(null);
      flags.configuration = new JSONObject().put(flag, true);
      // The third argument, custom, reaches the bridge as an empty string and the fourth, native,
      // as javascript, as the expected list shows.
      adapter.createAdSession("partner", null, "custom", "native", "ref", null, null, "1.0");
      adapter.createSession("partner", null, "custom", "native", "ref", "extra", null, null, "1.0");
      flags.configuration = new JSONObject().put(flag, false);
      // The flag is read again at this call, so the logging bridge gets it.
      adapter.finishSession(null);
    } finally {
      flags.configuration = kept;
    }
    assertEquals(Arrays.asList(
        "logging.startSession[null]",
        "js.createAdSession[partner, null, , javascript, ref, null, null, 1.0]",
        "js.createSession[partner, null, , javascript, ref, extra, null, null, 1.0]",
        "logging.finishSession[null]"), heard);
  }
}
