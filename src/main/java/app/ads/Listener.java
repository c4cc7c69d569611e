package app.ads;

/**
 * Listener is basically just a Consumer.
 */
public interface Listener<ListenerT> {
  void onEvent(ListenerT event);
}
