/*
 * Routes an async result to its owner: a success passes the event, cast to LoadPair, to the
 * callback, and a failure marks the fallback done while ignoring the throwable.
 */
package app.ads;

public final class ResultListener implements ResultHandler {
  public final RequestCoordinator owner;

  public ResultListener(RequestCoordinator owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Object event) {
    owner.callback.onResult(((LoadPair) event));
  }

  @Override
  public void onFailure(Throwable task) {
    owner.fallback.markDone(true);
  }
}
