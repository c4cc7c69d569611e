package app.ads;

import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Operations on the shared state of a {@link FutureNode}.
 */
public abstract class FutureHelper {
  /**
   * seen may be null, as marked. toAdd may not be.
   */
  public abstract void addSeenThrowables(
          FutureNode<?> node, @CheckForNull Set<Throwable> seen, Set<Throwable> toAdd);

  public abstract int countWaiters(FutureNode<?> node);
}
