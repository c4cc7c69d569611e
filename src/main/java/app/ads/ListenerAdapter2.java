/*
 * Listener that calls onReady on each incoming EventCallback2, passing it the stored LoadPair.
 */
package app.ads;

public final class ListenerAdapter2 implements Listener {
  public final LoadPair listener;

  public ListenerAdapter2(LoadPair listener) {
    this.listener = listener;
  }

  @Override
  public final void onEvent(Object listener) {
    ((EventCallback2) listener).onReady(this.listener);
  }
}
