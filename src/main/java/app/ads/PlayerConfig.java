/*
 * Settings holder whose no-argument constructor fills every field with a default; equality looks
 * only at the label.
 */
package app.ads;

import android.text.TextUtils;

public final class PlayerConfig {

  public final boolean live;
  public final boolean showControls;
  public final int minBitrate;
  public final int maxBitrate;
  public final int minWidth;
  public final boolean allowCellular;
  public final boolean autoPlay;
  public final int bufferMillis;
  public final int timeoutMillis;
  public final boolean retryOnError;
  public final String label;

  public PlayerConfig() {
    live = false;
    showControls = true;
    // Every int limit defaults to Integer.MAX_VALUE.
    minBitrate = Integer.MAX_VALUE;
    maxBitrate = Integer.MAX_VALUE;
    minWidth = Integer.MAX_VALUE;
    allowCellular = true;
    autoPlay = true;
    bufferMillis = Integer.MAX_VALUE;
    timeoutMillis = Integer.MAX_VALUE;
    retryOnError = true;
    label = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlayerConfig playerConfig = (PlayerConfig) o;
    // Only label takes part, compared null-safely by TextUtils.equals, so configs differing in
    // every flag but sharing a label are equal.
    return TextUtils.equals(label, playerConfig.label);
  }

  @Override
  public int hashCode() {
    throw null;
  }
}
