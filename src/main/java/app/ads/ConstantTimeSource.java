/*
 * Clock that always reports the fixed time given at construction, never reports ready, and turns
 * any value it adjusts into zero.
 */
package app.ads;

public final class ConstantTimeSource implements Clock {
  public final long durationUs;

  public ConstantTimeSource(long microseconds) {
    durationUs = microseconds;
  }

  @Override
  public final long adjust(long unadjusted) {
    return 0L;
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  @Override
  public final long now() {
    return durationUs;
  }
}
