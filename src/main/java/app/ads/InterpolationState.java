/*
 * Holds start and end values and times, bounds and a current position. The static interpolate maps
 * a time linearly onto [v1, v2 - 1].
 */
package app.ads;

public final class InterpolationState {
  public final long startValue;
  public final long endValue;
  public long startTime;
  public long endTime;
  public long lowerBound;
  public final long upperBound;
  public long current;
  public long position;

  public InterpolationState(long v1, long v2, long t1, long t2, long low, long high) {
    this.startValue = v1;
    this.endValue = v2;
    this.current = 0;
    this.startTime = t1;
    this.endTime = t2;

    this.lowerBound = low;
    this.upperBound = high;

    this.position = interpolate(v2, 0, t1, t2, low, high);
  }

  /**
   * For time 50, t1 0, t2 100, v1 0, v2 1000 and bias 0, the factor is 10, so linear is 500 and
   * the 5% margin is 25, giving 475. That is clamped into [0, 999]. When either range is narrower
   * than two units, the method returns v1.
   */
  public static long interpolate(long time, long t1, long t2, long v1, long v2, long bias) {
    if (v1 + 1 < v2 && t1 + 1 < t2) {
      float interpolationFactor = (float) (v2 - v1) / (t2 - t1);
      long linearInterpolation = (long) ((time - t1) * interpolationFactor);
      long margin = linearInterpolation / 20;
      // Add some margins to the linear interpolation if the range allows.
      return Defaults.clamp(v1 + linearInterpolation - bias - margin, v1, v2 - 1);
    }
    return v1;
  }
}
