/*
 * Delivers the result of a single-URI future to a remote callback for a SignalService. On success
 * it counts the click and may record it; on failure it reports the error message.
 */
package app.ads3;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

import javax.annotation.Nonnull;

import ads.debug.AdLog;

import app.ads.ResultHandler;
import app.ads.UpdateUrlsCallback;

/**
 * Counts a single URI, passes it to the callback and records it when click
 * tracking is enabled.
 */
public final class UriCallback implements ResultHandler {

  // Callback receiving the result.
  public final UpdateUrlsCallback callback;

  // Container SignalService for the callback.
  public final SignalService container;

  public UriCallback(SignalService container, UpdateUrlsCallback callback) {
    this.container = container;
    this.callback = callback;
  }

  @Override
  public void onSuccess(@Nonnull Object input) {
    try {
      final Uri input2 = (Uri) input;
      // The count rises before the callback runs, so it still rises if the callback throws
      // RemoteException, which also skips recording.
      container.clickCount.getAndIncrement();
      callback.onSuccess(Collections.singletonList(input2));
      if (container.trackClick) {
        // Only the recorded copy carries clickParamKey set to "1"; the URI given to the callback
        // is unchanged.
        Uri clickUri =
            SignalService.appendQueryParam(
                input2, container.clickParamKey, "1");
        container.clickRecorder.record(clickUri.toString());
      }
    } catch (RemoteException e) {
      AdLog.errorWithThrowable("", e);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    try {
      // A throwable with no message yields "Internal error: null".
      callback.onError(
          new StringBuilder("Internal error: ").append(t.getMessage()).toString());
    } catch (RemoteException e) {
      AdLog.errorWithThrowable("", e);
    }
  }
}
