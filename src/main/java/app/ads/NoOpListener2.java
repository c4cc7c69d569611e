package app.ads;

public final class NoOpListener2 implements ValueCallback2 {
   public NoOpListener2(EventParams params, AdRequestConfig config) {
   }

   @Override
   public final void accept(Object value) {
      // The cast still throws for a value that is not a TrackEventListener; otherwise nothing happens.
      TrackEventListener result = (TrackEventListener) value;
   }
}
