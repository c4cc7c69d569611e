/*
 * Pairs a ResponseEvent, which may be null, with its SignalOptions in an immutable holder.
 */
package app.ads;

import javax.annotation.Nullable;

public final class SignalPair {
  @Nullable
  public final ResponseEvent mediaContent;

  public final SignalOptions options;

  public SignalPair(ResponseEvent mediaContent, SignalOptions options) {
    this.mediaContent = mediaContent;
    this.options = options;
  }
}
