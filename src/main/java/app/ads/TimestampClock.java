/*
 * Maps incoming timestamps onto a base timestamp by fixing an offset from the first value seen
 * after reset. unwrap also handles 33-bit 90 kHz ticks by choosing the wrap that lands nearest the
 * last input. All methods are synchronized, and applyOffset calls notifyAll at the moment it fixes
 * the offset.
 */
package app.ads;

public final class TimestampClock {
  private static final long DONT_OVERRIDE_BASE_TIMESTAMP = 9223372036854775806L;
  private static final long UNSET_TIMESTAMP = -9223372036854775807L;

  public long baseTimestamp;
  public long lastInput;
  public long offset;
  public final ThreadLocal<Long> threadTimestamp = new ThreadLocal<>();

  public TimestampClock() {
    reset(0);
  }

  public synchronized long applyOffset(long val) {
    // The first call after reset fixes offset so that this value lands on baseTimestamp; with base
    // 0 and a first value of 5000 the offset is -5000, and a later 6000 maps to 1000. When
    // baseTimestamp holds the DONT_OVERRIDE marker, the reference comes from the calling thread's
    // threadTimestamp instead.
    if (offset == UNSET_TIMESTAMP) {
      long referenceTimestamp = baseTimestamp;
      if (baseTimestamp == DONT_OVERRIDE_BASE_TIMESTAMP) {
        Long threadValue = threadTimestamp.get();
        if (threadValue == null) {
          throw new NullPointerException();
        }
        referenceTimestamp = threadValue;
      }
      offset = referenceTimestamp - val;
      notifyAll();
    }

    lastInput = val;
    return val + offset;
  }

  public synchronized long getBaseTimestamp() {
    return (baseTimestamp == Long.MAX_VALUE || baseTimestamp == DONT_OVERRIDE_BASE_TIMESTAMP)
        ? UNSET_TIMESTAMP : baseTimestamp;
  }

  public synchronized long unwrap(long timeStampInput) {
    if (timeStampInput == UNSET_TIMESTAMP) {
      return UNSET_TIMESTAMP;
    }
    if (lastInput != UNSET_TIMESTAMP) {
      // 90 kHz timestamps wrap at 2^33; pick the candidate closest to the last seen value.
      long lastTicks = (lastInput * 90000 / 1000000);
      long wrapRound = (lastTicks + 0x100000000L) / 0x200000000L;
      long unwrapedPrevious = wrapRound * 0x200000000L + timeStampInput;
      long unwrapedNext = timeStampInput + (wrapRound - 1) * 0x200000000L;
      if (Math.abs(unwrapedNext - lastTicks) < Math.abs(unwrapedPrevious - lastTicks)) {
        timeStampInput = unwrapedNext;
      } else {
        timeStampInput = unwrapedPrevious;
      }
    }

    return applyOffset(timeStampInput * 1000000 / 90000);
  }

  public synchronized long getOffset() {
    return offset;
  }

  public synchronized void reset(long baseTimestamp) {
    this.baseTimestamp = baseTimestamp;
    // A base of Long.MAX_VALUE sets offset to 0, so values pass through unchanged.
    offset = (baseTimestamp == Long.MAX_VALUE) ? 0 : UNSET_TIMESTAMP;
    lastInput = UNSET_TIMESTAMP;
  }
}
