/*
 * Shared stateless listener that passes an EventHolder's payload to its listener only while
 * notified is false and then sets it, so repeated events deliver once.
 */
package app.ads;

public final class SingletonListener implements Listener {
  public static final SingletonListener INSTANCE = new SingletonListener();

  @Override
  public final void onEvent(Object targetObject) {
    EventHolder holder = (EventHolder) targetObject;
    if (!holder.notified) {
      holder.listener.onEvent(holder.payload);
      holder.notified = true;
    }
  }
}
