/*
 * Robolectric tests of StubAdClient's loadAd with an AdRemoteListener built as a dynamic proxy
 * that records each call's name, first argument and thread. Idling the main looper runs the notice
 * the client posted, which shows that the listener is told later and not during loadAd.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The no-ads client's load: it answers false at once and tells its ad listener of the failure
 * (code 1) later, on the main thread; a listener that fails remotely is only logged.
 */
@RunWith(RobolectricTestRunner.class)
public class FailedToLoadNotifierTest {

  private static AdRemoteListener listener(List<Object> heard, boolean failing) {
    return (AdRemoteListener) java.lang.reflect.Proxy.newProxyInstance(
        AdRemoteListener.class.getClassLoader(), new Class<?>[] {AdRemoteListener.class}, (proxy, method, args) -> {
          // Each record joins the method name, its first argument (nothing if it has no arguments)
          // and the current thread's name.
          heard.add(method.getName() + (args == null ? "" : args[0]) + "@" + Thread.currentThread().getName());
          if (failing) {
            throw new RemoteException("gone");
          }
          return null;
        });
  }

  @Test
  public void loadFailsNowAndTellsTheListenerOnTheMainThreadLater() {
    List<Object> heard = new ArrayList<>();
    StubAdClient client = new StubAdClient();
    client.setAdListener(listener(heard, false));

    assertFalse(client.loadAd(new AdRequestParams()));
    // Nothing has arrived yet, because the failure is posted rather than delivered inside loadAd.
    assertEquals(0, heard.size());
    ShadowLooper.idleMainLooper();
    assertEquals(1, heard.size());
    // The recorded thread matches the test's own, the thread that runs the main looper here, and
    // the failure code is 1.
    assertEquals("onAdFailedToLoad1@" + Thread.currentThread().getName(), heard.get(0));
  }

  @Test
  public void remoteFailureOfTheListenerAndNoListenerAreOnlyLogged() {
    List<Object> heard = new ArrayList<>();
    StubAdClient client = new StubAdClient();
    client.setAdListener(listener(heard, true));
    client.loadAd(new AdRequestParams());
    // A client with no listener at all also loads without throwing.
    new StubAdClient().loadAd(new AdRequestParams());

    ShadowLooper.idleMainLooper();
    // Only the failing listener recorded a call, and its RemoteException did not escape the
    // idling.
    assertEquals(1, heard.size());
  }
}
