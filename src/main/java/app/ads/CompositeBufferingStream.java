/*
 * Combines several buffering streams into one. Reported positions are the minimum over the
 * children that have a value, and the combined stream is loading if any child is. continueLoading
 * repeatedly pushes the lagging children until none of them makes progress. Long.MIN_VALUE marks a
 * child, or the whole set, that has no position to report.
 */
package app.ads;

public final class CompositeBufferingStream implements BufferingStream {
  public final BufferingStream[] streams;

  public CompositeBufferingStream(BufferingStream[] streams) {
    this.streams = streams;
  }

  @Override
  public long getBufferedPositionUs() {
    // Starting at Long.MAX_VALUE lets any reported child value win the minimum, and children
    // returning Long.MIN_VALUE are skipped; for example 5000, MIN_VALUE and 3000 give 3000.
    long bufferedPositionUs = Long.MAX_VALUE;
    for (BufferingStream stream : streams) {
      long rendererBufferedPositionUs = stream.getBufferedPositionUs();
      if (rendererBufferedPositionUs != Long.MIN_VALUE) {
        bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
      }
    }
    // If no child reported a position, including when the array is empty, the sentinel is still
    // MAX_VALUE and is mapped to MIN_VALUE.
    return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
  }

  @Override
  public boolean isLoading() {
    for (BufferingStream stream : streams) {
      if (stream.isLoading()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextSampleTimeUs = Long.MAX_VALUE;
    for (BufferingStream stream : streams) {
      long rendererNextSampleTimeUs = stream.getNextLoadPositionUs();
      if (rendererNextSampleTimeUs != Long.MIN_VALUE) {
        nextSampleTimeUs = Math.min(nextSampleTimeUs, rendererNextSampleTimeUs);
      }
    }
    return nextSampleTimeUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextSampleTimeUs;
  }

  @Override
  public boolean continueLoading(long positionUs) {
    boolean continueRendering = false;
    boolean rendererMadeProgress;
    // Each pass loads only the children at the lowest next load position or already behind
    // positionUs, so they advance together. The loop repeats while any of them made progress and
    // stops at once when every child reports MIN_VALUE.
    do {
      rendererMadeProgress = false;
      long nextLowestSampleTimeUs = getNextLoadPositionUs();
      if (nextLowestSampleTimeUs == Long.MIN_VALUE) {
        break;
      }
      for (BufferingStream stream : streams) {
        long rendererNextSampleTimeUs = stream.getNextLoadPositionUs();
        boolean isProgressingRenderer = rendererNextSampleTimeUs == nextLowestSampleTimeUs
            || (rendererNextSampleTimeUs != Long.MIN_VALUE
                && rendererNextSampleTimeUs <= positionUs);
        if (isProgressingRenderer) {
          rendererMadeProgress |= stream.continueLoading(positionUs);
        }
      }
      continueRendering |= rendererMadeProgress;
    } while (rendererMadeProgress);
    return continueRendering;
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    for (BufferingStream stream : streams) {
      stream.reevaluateBuffer(positionUs);
    }
  }
}
