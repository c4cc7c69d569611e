/*
 * Copies three boolean options from AdRequestOptions when it is built, so later changes to that
 * options object are not seen; a null argument throws NullPointerException.
 */
package ads;

import app.ads.AdRequestOptions;

/** Native ad configuration taken from the request options. */
public final class NativeAdConfig {
  public final boolean returnUrlsForImageAssets;

  public final boolean shouldStartVideoMuted;

  public final boolean requireCustomClickHandler;

    public NativeAdConfig(AdRequestOptions options) {
    this.returnUrlsForImageAssets = options.returnUrlsForImageAssets;
    this.shouldStartVideoMuted = options.shouldStartVideoMuted;
    this.requireCustomClickHandler = options.requireCustomClickHandler;
  }
}
