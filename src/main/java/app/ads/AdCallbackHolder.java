/*
 * Bridges a load result to a LoadAdCallback: onResult reports the request's error as a failure,
 * and clearState delivers the stored ad as loaded.
 */
package app.ads;

import ads.LoadAdCallback;

public final class AdCallbackHolder<AdT> extends AdLoadCallbackStub {
  public final LoadAdCallback<AdT> callback;
  public final AdT adValue;

  public AdCallbackHolder(LoadAdCallback<AdT> callback, AdT adValue) {
    this.callback = callback;
    this.adValue = adValue;
  }

  @Override
  public final void onResult(RequestHolder2 requestHolder2) {
    if (this.callback != null) {
      this.callback.onAdFailedToLoad(requestHolder2.getError());
    }
  }

  @Override
  public final void clearState() {
    // Nothing is delivered unless both a callback and an ad value are present.
    if (this.callback != null && this.adValue != null) {
      this.callback.onAdLoaded(this.adValue);
    }
  }
}
