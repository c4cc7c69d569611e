package app.ads;

public final class NoOpSink2 implements ValueCallback2 {
   public NoOpSink2(EventParams params) {
   }

   @Override
   public final void accept(Object value) {
      // The cast still throws for a value that is not a TrackEventListener; otherwise nothing happens.
      TrackEventListener result = (TrackEventListener) value;
   }
}
