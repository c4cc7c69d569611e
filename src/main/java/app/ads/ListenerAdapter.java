package app.ads;

/**
 * Passes the stored CallbackStatus to each ResultCallback4 handed to accept.
 */
public final class ListenerAdapter implements ValueCallback2 {

  public final CallbackStatus result;

  public ListenerAdapter(CallbackStatus result) {
    this.result = result;
  }

  @Override
  public final void accept(Object request) {
    ((ResultCallback4) request).onResult(result);
  }
}
