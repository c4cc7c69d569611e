package app.ads;

public final class ErrorMapper implements Filter {
  public final ErrorSource errorSource;

  public ErrorMapper(ErrorSource errorSource) {
    this.errorSource = errorSource;
  }

  @Override
  public final Deferred apply(Object input) {
    AdIdJsonSetter result = new AdIdJsonSetter(errorSource.errorCode);
    return Logger2.ThreadUtils.immediateFuture(result);
  }
}
