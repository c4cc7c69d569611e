/*
 * accept casts its value to TrackEventListener, so other types throw ClassCastException.
 */
package app.ads;

public final class EventCallback implements ValueCallback2 {

  public EventCallback(EventParams params, VideoOutput output) {
  }

  @Override
  public final void accept(Object value) {
    TrackEventListener listener = (TrackEventListener)value;
  }
}
