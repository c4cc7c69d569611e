/*
 * Wraps a MediaClockSource and gates it by a Limits object. With empty limits it returns -3 and
 * reports not ready. It rebuilds some format results and cuts reads off at the end time.
 */
package app.ads;

public final class ReadFilter implements MediaClockSource {

  public final Limits limits;
  public final MediaClockSource delegate;

  /**
   * Set once a read passes the end time; after that, reads return -4 with flag 4 without asking
   * the delegate.
   */
  public boolean ended;

  public ReadFilter(Limits limits, MediaClockSource delegate) {
    this.limits = limits;
    this.delegate = delegate;
  }

  @Override
  public void reset() {
    delegate.reset();
  }

  @Override
  public int computeBitrate(long positionUs) {
    if (limits.isEmpty()) {
      return -3;
    }

    return delegate.computeBitrate(positionUs);
  }

  @Override
  public boolean isReady() {
    return !limits.isEmpty() && delegate.isReady();
  }

  @Override
  public int readSample(
      ResultHolder holder, GrowableBuffer buffer, int readFlags) {
    if (limits.isEmpty()) {
      return -3;
    }
    if (ended) {
      buffer.flags = 4;
      return -4;
    }

    int result = delegate.readSample(holder, buffer, readFlags);
    // On a -5 result holder.result holds a format. It is rebuilt only when accessibilityFlags or
    // sampleOffset is nonzero. colorMode comes from accessibilityFlags, and rotation from
    // sampleOffset only when no end time is set.
    if (result == -5) {
      TrackFormat format = holder.result;
      int remainingEncoderDelay = 0;
      if (format.accessibilityFlags != 0) {
        remainingEncoderDelay = format.accessibilityFlags;
      } else if (format.sampleOffset != 0) {
        remainingEncoderDelay = 0;
      } else {
        return result;
      }

      int remainingEncoderPadding = limits.endTimeUs == Long.MIN_VALUE ? format.sampleOffset : 0;

      AdRequestBuilder2
          formatBuilder = new AdRequestBuilder2(format);
      formatBuilder.colorMode = remainingEncoderDelay;
      formatBuilder.rotation = remainingEncoderPadding;
      holder.result = new TrackFormat(formatBuilder);
      return -5;
    }

    long endTimeUs = limits.endTimeUs;
    if (endTimeUs == Long.MIN_VALUE) {
      // There is no end time, nothing to do.
      return result;
    }

    boolean outsideAudioRange = result == -4
        && buffer.timeUs >= endTimeUs;

    boolean formatOutsideAudioRange = result == -3
        && limits.getStartTimeUs() == Long.MIN_VALUE
        && !buffer.hasFlag(4);

    // Past the end: report end of stream now and for every later read.
    if (outsideAudioRange || formatOutsideAudioRange) {
      buffer.reset();
      buffer.flags = 4;
      ended = true;
      return -4;
    }

    return result;
  }

}
