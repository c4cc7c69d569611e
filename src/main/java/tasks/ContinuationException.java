/*
 * Unchecked wrapper that TaskImpl.getResult throws around a failed task's stored exception.
 */
package tasks;

public class ContinuationException extends RuntimeException {
  public ContinuationException(Throwable cause) {
    super(cause);
  }
}
