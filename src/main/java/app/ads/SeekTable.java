/*
 * Seek map over two parallel arrays that converts between positions by linear interpolation
 * between neighbouring entries. getSeekPoints looks the clamped time, in ms, up in offsets and
 * reads timesUs, while seekToUs looks the time up in timesUs and reads offsets; both convert
 * through MediaUtil.
 */
package app.ads;

import android.util.Pair;

public final class SeekTable implements SeekableTimeline {
  public final long[] timesUs;
  public final long[] offsets;
  public final long durationUs;

  public SeekTable(long[] timesUs, long[] offsets, long durationUs) {
    this.timesUs = timesUs;
    this.offsets = offsets;
    // When durationUs is the marker -9223372036854775807L, the duration is derived from the last
    // offsets entry via msToUs.
    this.durationUs = durationUs == -9223372036854775807L ? MediaUtil.msToUs(offsets[offsets.length - 1]) : durationUs;
  }

  @Override
  public final BinaryPair getSeekPoints(long timeUs) {
    long[] timesMs = offsets;
    long[] offsetsMs = timesUs;

    Pair<Long, Long> value = interpolate(MediaUtil.usToMs(BuildInfo.constrainValue(timeUs, 0L, durationUs)), timesMs, offsetsMs);
    SeekPoint point = new SeekPoint(MediaUtil.msToUs(BuildInfo.unboxLong(value.first)), value.second);
    return new BinaryPair(point, point);
  }

  public static Pair<Long, Long> interpolate(long value, long[] keys, long[] values) {
    int index = BuildInfo.binarySearch(keys, value, true, true);
    long leftKey = keys[index];
    long leftValue = values[index];

    int nextIndex = index + 1;
    // Nothing follows the last entry, so that entry itself is returned rather than the query
    // value.
    if (nextIndex == keys.length) {
      return Pair.create(leftKey, leftValue);
    }

    long rightKey = keys[nextIndex];
    long rightValue = values[nextIndex];

    // Equal neighbour keys give factor 0, which avoids dividing by zero. Example: if the search
    // lands on index 0 of keys {0, 1000} with values {0, 50000}, value 250 gives factor 0.25 and
    // step 12500 and returns (250, 12500).
    double factor = rightKey == leftKey ? 0.0 : ((double) value - leftKey) / (rightKey - leftKey);

    Long interpolatedKey = Long.valueOf(value);

    double step = factor * (rightValue - leftValue);

    Long interpolatedValue = Long.valueOf(leftValue + (long) step);

    return Pair.create(interpolatedKey, interpolatedValue);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getDataEndPosition() {
    return -1L;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final long seekToUs(long timeUs) {
    return MediaUtil.msToUs(interpolate(timeUs, timesUs, offsets).second);
  }
}
