package app.ads;

/**
 * Implements both Dispatcher and Callback; dispatch never returns normally.
 */
public final class StubDispatcher implements Dispatcher, Callback {

  @Override
  public final void dispatch(int event, Object info) {
    throw null;
  }
}
