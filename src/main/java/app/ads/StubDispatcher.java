package app.ads;

/**
 * Implements both Dispatcher and Callback; dispatch never returns normally.
 */
public final class StubDispatcher implements Dispatcher, Callback {

  @Override
  public final void dispatch(int event, Object info) {
    throw null;
  }

  /** Completion is not dispatched either: like dispatch, it never returns normally. */
  @Override
  public final void onComplete() {
    throw new UnsupportedOperationException();
  }
}
