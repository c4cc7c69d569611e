/*
 * Merges several TimeSources. now() is the smallest child time that is not Long.MIN_VALUE, or
 * Long.MIN_VALUE when no child has such a time.
 */
package app.ads;

public final class CompositeScheduler implements TimeSource {

  public final TimeSource[] children;

  public CompositeScheduler(TimeSource[] children) {
    this.children = children;
  }

  @Override
  public boolean hasTimedOut(long timeoutMs) {
    boolean anyTimeout = false;
    boolean changed;
    do {
      long earliest = now();
      if (earliest == Long.MIN_VALUE) {
        return anyTimeout;
      }
      changed = false;
      for (TimeSource child : children) {
        if (child.now() == earliest) {
          changed |= child.hasTimedOut(timeoutMs);
        }
      }
      anyTimeout |= changed;
    } while (changed);
    return anyTimeout;
  }

  @Override
  public long now() {
    long min = Long.MAX_VALUE;
    for (TimeSource child : children) {
      long current = child.now();
      if (current != Long.MIN_VALUE) {
        min = Math.min(min, current);
      }
    }
    return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
  }
}
