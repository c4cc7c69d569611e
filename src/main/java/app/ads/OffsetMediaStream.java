/*
 * Wraps a media period whose timeline is shifted by offsetUs. Positions passed in are reduced by
 * the offset before they reach the inner period, and positions it returns are increased by the
 * offset. prepare must run before any callback, because it records the owner that onSuccess and
 * onFailure report to, and those callbacks pass this wrapper rather than the inner period. Sample
 * streams passing through selectTracks are unwrapped and then rewrapped in OffsetSampleStream so
 * they carry the same offset.
 */
package app.ads;

public final class OffsetMediaStream implements MediaPeriod, AdCallback2 {
  public final MediaPeriod inner;
  public AdCallback2 owner;
  public final long offsetUs;

  public OffsetMediaStream(MediaPeriod inner, long offsetUs) {
    this.inner = inner;
    this.offsetUs = offsetUs;
  }

  @Override public void onSuccess(MediaPeriod series) {
    if (owner == null) {
      throw new NullPointerException();
    }
    owner.onSuccess(this);
  }

  @Override public void onFailure(BufferingStream series) {
    if (owner == null) {
      throw new NullPointerException();
    }
    owner.onFailure(this);
  }

  @Override public void maybeThrowPrepareError() {
    inner.maybeThrowPrepareError();
  }

  @Override public void prepare(AdCallback2 callback, long positionUs) {
    owner = callback;
    inner.prepare(this, positionUs - offsetUs);
  }

  /**
   * With offsetUs 1000, an outer position of 5000 is selected as 4000 inside the inner period, and
   * an inner result of 4000 is returned as 5000.
   */
  @Override public long selectTracks(TrackSelection[] selection, boolean[] mayRetainStreamFlags, MediaClockSource[] streams,
      boolean[] streamResetFlags, long positionUs) {
    // Unwrap the offset streams before delegating, then rewrap whatever the inner segment returns.
    MediaClockSource[] wrappedStreams = new MediaClockSource[streams.length];
    for (int i = 0; i < streams.length; i++) {
      OffsetSampleStream wrappedStream = (OffsetSampleStream) streams[i];
      wrappedStreams[i] = wrappedStream != null ? wrappedStream.stream : null;
    }
    long enabledPositionUs = inner.selectTracks(
        selection, mayRetainStreamFlags, wrappedStreams, streamResetFlags, positionUs - offsetUs);
    for (int i = 0; i < streams.length; i++) {
      // A stream the inner period dropped is cleared. A new wrapper is made only when the slot was
      // empty or wraps a different inner stream, so an unchanged stream keeps its existing
      // wrapper.
      if (wrappedStreams[i] == null) {
        streams[i] = null;
      } else if (streams[i] == null || ((OffsetSampleStream) streams[i]).stream != wrappedStreams[i]) {
        streams[i] = new OffsetSampleStream(wrappedStreams[i], offsetUs);
      }
    }
    return enabledPositionUs + offsetUs;
  }

  @Override public void discardBuffer(long positionUs, boolean toKeyframe) {
    inner.discardBuffer(positionUs - offsetUs, toKeyframe);
  }

  @Override public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    return inner.getAdjustedSeekPositionUs(positionUs - offsetUs, seekParameters) + offsetUs;
  }

  @Override public long seekToUs(long positionUs) {
    return inner.seekToUs(positionUs - offsetUs) + offsetUs;
  }

  @Override public void reevaluateBuffer(long positionUs) {
    inner.reevaluateBuffer(positionUs - offsetUs);
  }

  @Override public long readDiscontinuity() {
    long bufferedPositionUs = inner.readDiscontinuity();
    // The unset sentinel passes through unchanged, so adding the offset cannot turn it into a real
    // position.
    return bufferedPositionUs == -9223372036854775807L ? -9223372036854775807L : bufferedPositionUs + offsetUs;
  }

  @Override public FloatingSet getTrackGroups() {
    return inner.getTrackGroups();
  }

  @Override public long getNextLoadPositionUs() {
    long nextSampleTimeUs = inner.getNextLoadPositionUs();
    // Long.MIN_VALUE means there is no position and is returned as is rather than offset;
    // getBufferedPositionUs does the same.
    return nextSampleTimeUs == Long.MIN_VALUE ? Long.MIN_VALUE : nextSampleTimeUs + offsetUs;
  }

  @Override public long getBufferedPositionUs() {
    long bufferedPositionUs = inner.getBufferedPositionUs();
    return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + offsetUs;
  }

  @Override public boolean isLoading() {
    return inner.isLoading();
  }

  @Override public boolean continueLoading(long positionUs) {
    return inner.continueLoading(positionUs - offsetUs);
  }
}
