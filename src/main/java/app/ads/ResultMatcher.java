/*
 * Scores a DecoderInfo against one TrackFormat: 1 if the format is supported, 0 if not, and -1
 * when the query throws CodecQueryException.
 */
package app.ads;

public final class ResultMatcher implements Predicate {
  public final TrackFormat predicate;

  public ResultMatcher(TrackFormat predicate) {
    this.predicate = predicate;
  }

  @Override
  public final int matches(Object obj) {
    TrackFormat trackFormat = predicate;
    DecoderInfo decoderInfo = (DecoderInfo) obj;
    int level = BuildInfo.SDK_INT;
    int result = -1;
    try {
      if (decoderInfo.isFormatSupported(trackFormat)) {
        return 1;
      }
      result = 0;
    } catch (CodecQueryException e) {
      // A failed query leaves the result at -1
    }
    return result;
  }
}
