/*
 * Wraps any throwable as an IOException carrying the fixed error code 6001.
 */
package app.ads;

import java.io.IOException;

public final class ErrorCodeException2 extends IOException {
  public final int errorCode = 6001;

  public ErrorCodeException2(Throwable e) {
    super(e);
  }
}
