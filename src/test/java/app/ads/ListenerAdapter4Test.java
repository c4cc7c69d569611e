/*
 * Drives ListenerAdapter4 through its binder as a remote caller would. send() builds a data parcel
 * with the interface token and, for code 1, the error; it then transacts and checks the reply. The
 * first test records what reaches the wrapped AdEventCallback. The second shows that a null
 * callback still answers codes 1 to 5.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AdError;
import ads.AdEventCallback;

/**
 * The interstitial's full-screen callback as the ads module calls it across the binder: each
 * transaction code reaches the screen's AdEventCallback as its event, the show failure with the
 * error read from the parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerAdapter4Test {
  /**
   * Written at the head of every data parcel, ahead of any argument.
   */
  private static final String TOKEN = "com.google.android.gms.ads.internal.client.IFullScreenContentCallback";

  /** Sends one transaction; true when it was handled, and then its reply has no exception. */
  private static boolean send(ListenerAdapter4 callback, int code, RequestHolder2 error) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    data.writeInterfaceToken(TOKEN);
    // Only code 1, the show failure, carries an argument; the other codes send the token alone.
    if (code == 1) {
      ParcelUtils.writeParcelable(data, error);
    }
    // Rewinds so the receiver reads from the token onward.
    data.setDataPosition(0);
    boolean handled = callback.asBinder().transact(code, data, reply, 0);
    reply.setDataPosition(0);
    if (handled) {
      // Throws if the receiver wrote an exception into the reply, which fails the test.
      reply.readException();
    }
    return handled;
  }

  @Test
  public void transactionCodesReachTheScreensCallback() throws Exception {
    List<Object> heard = new ArrayList<>();
    ListenerAdapter4 callback = new ListenerAdapter4(new AdEventCallback() {
      @Override public void onAdOpened() { heard.add("opened"); }
      @Override public void onAdClosed() { heard.add("closed"); }
      @Override public void onAdFailed(AdError error) { heard.add(error); }
    });
    RequestHolder2 error = new RequestHolder2(0, "The ad can't be shown.", "com.google.android.gms.ads",
        new RequestHolder2(2, "net", "sdk", null, null), null);

    // Codes 2 to 5 are all handled, yet only two of them reach the overridden methods, and heard
    // shows opened before closed. Code 6 is unknown, so transact returns false.
    assertTrue(send(callback, 5, null));
    assertTrue(send(callback, 3, null));
    assertTrue(send(callback, 4, null));
    assertTrue(send(callback, 2, null));
    assertTrue(send(callback, 1, error));
    assertFalse(send(callback, 6, null));

    assertEquals(3, heard.size());
    assertEquals("opened", heard.get(0));
    assertEquals("closed", heard.get(1));
    AdError shown = (AdError) heard.get(2);
    assertEquals(0, shown.code);
    assertEquals("The ad can't be shown.", shown.message);
    assertEquals("com.google.android.gms.ads", shown.domain);
    assertEquals(2, shown.cause.code);
    // The nested cause was built with no cause of its own, so the chain ends after one level.
    assertNull(shown.cause.cause);
  }

  @Test
  public void withoutScreenCallbackEveryTransactionIsStillAnswered() throws Exception {
    ListenerAdapter4 callback = new ListenerAdapter4(null);
    RequestHolder2 error = new RequestHolder2(0, "not ready", "com.google.android.gms.ads", null, null);
    for (int code = 1; code <= 5; code++) {
      assertTrue(send(callback, code, error));
    }
  }
}
