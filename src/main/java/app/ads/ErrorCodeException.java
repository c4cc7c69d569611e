/*
 * An IOException that also carries a fixed integer error code; the four constructors pair the
 * usual message and cause options with that code.
 */
package app.ads;

import java.io.IOException;

/** IOException that carries an error code. */
public class ErrorCodeException extends IOException {
  /**
   * Set once in every constructor and never changed.
   */
  public final int errorCode;

  public ErrorCodeException(int errorCode) {
    this.errorCode = errorCode;
  }

  public ErrorCodeException(String msg, int errorCode) {
    super(msg);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(String msg, Throwable cause, int errorCode) {
    super(msg, cause);
    this.errorCode = errorCode;
  }

  public ErrorCodeException(Throwable cause, int errorCode) {
    super(cause);
    this.errorCode = errorCode;
  }
}
