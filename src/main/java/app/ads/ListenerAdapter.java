package app.ads;

/**
 * Passes the stored Result to each ResultCallback4 handed to accept.
 */
public final class ListenerAdapter implements ValueCallback2 {

  public final Result result;

  public ListenerAdapter(Result result) {
    this.result = result;
  }

  @Override
  public final void accept(Object request) {
    ((ResultCallback4) request).onResult(result);
  }
}
