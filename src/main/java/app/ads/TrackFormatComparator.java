package app.ads;

import java.util.Comparator;

/** Orders track formats from the highest bitrate to the lowest. */
public final class TrackFormatComparator {
  public static final Comparator<TrackFormat> COMPARATOR = (a, b) -> b.bitrate - a.bitrate;

  private TrackFormatComparator() {}
}
