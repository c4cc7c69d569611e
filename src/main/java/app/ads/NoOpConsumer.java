/*
 * Callback whose accept only casts its argument to TrackEventListener, which fails for other
 * types.
 */
package app.ads;

public final class NoOpConsumer implements ValueCallback2 {

  public NoOpConsumer(EventParams callbackCluster, Options event) {
  }

  @Override
  public final void accept(Object callback) {
    TrackEventListener listener = (TrackEventListener) callback;
  }
}
