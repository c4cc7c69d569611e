package app.ads;

import javax.annotation.CheckForNull;

/** Unchecked exception that wraps a cause. */
public final class WrappedRuntimeException extends RuntimeException {
  /**
   * The cause may be null; getCause then also returns null.
   */
  public WrappedRuntimeException(@CheckForNull Throwable cause) {
    super(cause);
  }
}
