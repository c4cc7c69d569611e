/*
 * Robolectric tests of AdCallbackHolder, the binder that hands an interstitial load's outcome to a
 * LoadAdCallback, driven through AdLoadCallbackProxy as a remote caller would drive it. The first
 * test checks that the held ad reaches onAdLoaded and that onResult turns a RequestHolder2 error,
 * with its cause, into an AdLoadError. It also checks that an unknown code or a missing ad or
 * callback reports nothing. The second test checks that a call under another interface token is
 * refused, and that an exception the remote writes is rethrown to the caller.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AdLoadError;
import ads.LoadAdCallback;

/** An interstitial load's outcome as it crosses the IAdLoadCallback binder to the game's load callback. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackHolderTest {
  /**
   * Interface token that every transaction carries. The holder checks it, and the failing binder
   * below enforces it too.
   */
  private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdLoadCallback";
  /**
   * Collects loaded ads and errors alike, in the order they arrive, so indexes show the order of
   * the calls.
   */
  private final List<Object> heard = new ArrayList<>();

  private final LoadAdCallback<String> callback = new LoadAdCallback<String>() {
    @Override
    public void onAdLoaded(String ad) {
      heard.add(ad);
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
      heard.add(error);
    }
  };

  @Test
  public void transactionCodesReachTheLoadCallback() throws Exception {
    AdCallbackHolder<String> holder = new AdCallbackHolder<>(callback, "the ad");
    AdLoadCallbackProxy remote = new AdLoadCallbackProxy(holder.asBinder());
    remote.clearState();
    remote.onResult(new RequestHolder2(3, "No fill.", "com.google.android.gms.ads",
        new RequestHolder2(2, "Network error", "net", null, null), null));

    assertEquals("the ad", heard.get(0));
    AdLoadError error = (AdLoadError) heard.get(1);
    assertEquals(3, error.code);
    assertEquals("No fill.", error.message);
    assertEquals("com.google.android.gms.ads", error.domain);
    assertEquals(2, error.cause.code);
    assertEquals("Network error", error.cause.message);

    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(DESCRIPTOR);
    // The holder does not handle code 3, so transact returns false and the callback hears nothing
    // new.
    assertFalse(holder.transact(3, data, Parcel.obtain(), 0));
    assertEquals(2, heard.size());

    // Without an ad there is nothing to report as loaded; without a callback nobody hears either.
    new AdLoadCallbackProxy(new AdCallbackHolder<>(callback, null).asBinder()).clearState();
    // This holder has no callback, so its result reaches nobody and the count stays at 2.
    AdLoadCallbackProxy deaf = new AdLoadCallbackProxy(new AdCallbackHolder<String>(null, "ad").asBinder());
    deaf.clearState();
    deaf.onResult(new RequestHolder2(0, "x", "d", null, null));
    assertEquals(2, heard.size());
  }

  @Test
  public void wrongTokensAreRefusedAndRemoteExceptionsComeBack() {
    AdCallbackHolder<String> holder = new AdCallbackHolder<>(callback, "the ad");
    try {
      // This proxy writes another token, and the holder's interface check throws SecurityException
      // before the callback is reached.
      BinderProxyBase other = new BinderProxyBase(holder.asBinder(), "some.other.IInterface");
      other.transactOneway(1, other.obtainParcel());
      fail("a call without the IAdLoadCallback token was taken");
    } catch (SecurityException expected) {
    }
    assertTrue(heard.isEmpty());

    Binder failing = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        // writeException puts the exception into the reply, and the proxy reads it back and
        // rethrows it to its caller.
        reply.writeException(new IllegalStateException("code " + code));
        return true;
      }
    };
    try {
      new AdLoadCallbackProxy(failing).clearState();
      fail("the remote's exception was lost");
    } catch (IllegalStateException expected) {
      // The message shows that clearState travels as transaction code 1.
      assertEquals("code 1", expected.getMessage());
    }
  }
}
