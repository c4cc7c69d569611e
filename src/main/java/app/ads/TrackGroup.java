/*
 * Holds one or more formats in a group, rejects an empty group, and compares and hashes groups by
 * their format arrays in order.
 */
package app.ads;

import java.util.Arrays;

/** Tracks of one media period that carry the same content in different formats. */
public final class TrackGroup {
  public final int length;
  public final TrackFormat[] formats;

  public TrackGroup(TrackFormat... formats) {
    // An empty array throws IllegalStateException, so length is always at least one.
    if (formats.length == 0) {
      throw new IllegalStateException();
    }
    this.formats = formats;
    this.length = formats.length;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TrackGroup other = (TrackGroup) obj;
    return length == other.length && Arrays.equals(formats, other.formats);
  }

  @Override
  public int hashCode() {
    // 527 is 17*31; equal format arrays give equal hashes, which keeps this consistent with
    // equals.
    return 527 + Arrays.hashCode(formats);
  }
}
