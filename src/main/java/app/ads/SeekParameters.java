package app.ads;

/**
 * How far a seek may land from the asked position so that it can start at a seek point: the
 * tolerance before and after it, in microseconds. Both zero means the exact position.
 */
public final class SeekParameters {
  /** Seeks to the exact position. */
  public static final SeekParameters DEFAULT = new SeekParameters(0, 0);

  public final long toleranceBeforeUs;
  public final long toleranceAfterUs;

  public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
    if (toleranceBeforeUs < 0 || toleranceAfterUs < 0) {
      throw new IllegalArgumentException();
    }
    this.toleranceBeforeUs = toleranceBeforeUs;
    this.toleranceAfterUs = toleranceAfterUs;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SeekParameters other = (SeekParameters) obj;
    return toleranceBeforeUs == other.toleranceBeforeUs
        && toleranceAfterUs == other.toleranceAfterUs;
  }

  @Override
  public int hashCode() {
    return 31 * (int) toleranceBeforeUs + (int) toleranceAfterUs;
  }
}
