/*
 * Delivers each event to its own onMessage with the stored RequestHolder2; events that are not
 * AdCallback3 throw ClassCastException.
 */
package app.ads;

public final class ListenerDispatcher implements Listener {
  public final RequestHolder2 dispatcher;
  
  @Override
  public final void onEvent(Object ev) {
    ((AdCallback3) ev).onMessage(dispatcher);
  }
  
  public ListenerDispatcher(RequestHolder2 dispatcher) {
    this.dispatcher = dispatcher;
  }
}
