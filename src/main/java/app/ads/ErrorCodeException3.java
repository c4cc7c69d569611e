/*
 * ErrorCodeException that passes its cause and numeric error code straight to the parent.
 */
package app.ads;

public final class ErrorCodeException3 extends ErrorCodeException {
  public ErrorCodeException3(Throwable cause, int errorCode) {
    super(
        cause,
        errorCode
    );
  }
}
