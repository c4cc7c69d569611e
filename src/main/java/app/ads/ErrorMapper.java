/*
 * Ignores its input and returns, through ThreadUtils.immediateFuture, an AdIdJsonSetter built from
 * the error code of the ErrorSource given at construction.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ErrorMapper implements Filter {
  public final ErrorSource errorSource;

  public ErrorMapper(ErrorSource errorSource) {
    this.errorSource = errorSource;
  }

  @Override
  public final Deferred apply(Object input) {
    AdIdJsonSetter result = new AdIdJsonSetter(errorSource.errorCode);
    return ThreadUtils.immediateFuture(result);
  }
}
