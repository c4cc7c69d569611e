package app.measurement;

/**
 * Checked exception that wraps another throwable as its cause.
 */
public final class ProcessingException extends Exception {
  public ProcessingException(Throwable cause) {
    super(cause);
  }
}
