/*
 * A future that is already failed with the given error.
 */
package app.ads;

public final class FailedFuture<V> extends AbstractTypedFuture<V> {

  public FailedFuture(Throwable error) {
    setException(error);
  }
}
