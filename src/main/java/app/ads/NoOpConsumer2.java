/*
 * A shared stateless handler that ignores both the listener and the wrapped array.
 */
package app.ads;

public final class NoOpConsumer2 implements ValueHandler<TrackEventListener> {
  public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2();

  @Override
  public final void handle(TrackEventListener ignored, SparseBooleanArrayWrapper unused) {
    // No-op
  }
}
