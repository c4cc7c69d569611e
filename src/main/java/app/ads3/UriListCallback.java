package app.ads3;

import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import ads.debug.AdLog;

import app.ads.ResultHandler;
import app.ads.UpdateUrlsCallback;

/**
 * Passes a list of URIs to the callback and records the click URIs among
 * them when list click tracking is enabled.
 */
public final class UriListCallback implements ResultHandler {
  // Callback receiving the result.
  public final UpdateUrlsCallback callback;

  // Container SignalService for the callback.
  public final SignalService container;

  public UriListCallback(SignalService container, UpdateUrlsCallback callback) {
    this.container = container;
    this.callback = callback;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onSuccess(@Nonnull Object input) {
    try {
      // Unchecked cast: a non-list input throws ClassCastException, which the catch below does not
      // handle.
      final ArrayList<Uri> input2 = (ArrayList<Uri>) input;
      // The callback runs first; if it throws RemoteException, no clicks are recorded.
      callback.onSuccess(input2);
      if (container.trackListClicks) {
        for (Uri uri : input2) {
          if (SignalService.isClickUrl(uri)) {
            // Only reassigns the loop variable, so the list already sent keeps its original
            // entries.
            uri =
                SignalService.appendQueryParam(
                    uri, container.clickParamKey, "1");
            container.clickRecorder.record(uri.toString());
          }
        }
      }
    } catch (RemoteException e) {
      AdLog.errorWithThrowable("", e);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    try {
      // A null message yields "Internal error: null".
      callback.onError(
          new StringBuilder("Internal error: ").append(t.getMessage()).toString());
    } catch (RemoteException e) {
      AdLog.errorWithThrowable("", e);
    }
  }
}
