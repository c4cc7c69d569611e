/*
 * Reads the advertising ID from the shared preference store and completes the callback with it. If
 * the ID is null or empty, the callback is completed with an exception instead.
 */
package app.ads;

import android.text.TextUtils;
import ads.internal.AdServices;
import ads.debug.SharedPreferenceManager;

public final class TokenFetchRunnable implements Runnable {
  public final FutureResult callback;

  @Override public void run() {
    String token = ((SharedPreferenceManager) AdServices.INSTANCE.cacheStore.getStore()).getAdIdInfo().adId;
    if (!TextUtils.isEmpty(token)) {
      callback.set(token);
    } else {
      callback.setException(new Exception());
    }
  }

  public TokenFetchRunnable(ListenerOwner owner, FutureResult callback) {
    this.callback = callback;
  }
}
