/*
 * On rejection, fails the waiting future with an EngineException and only then releases the
 * pending call.
 */
package app.ads;

public final class EngineFailureCallback implements RejectionCallbackBase {
  public final FutureResult callback;
  public final PendingCall engineHolder;

  public EngineFailureCallback(FutureResult callback, PendingCall engineHolder) {
    this.callback = callback;
    this.engineHolder = engineHolder;
  }

  @Override
  public void onRejected() {
    this.callback.setException(new EngineException("Unable to obtain a JavascriptEngine."));
    this.engineHolder.release();
  }
}
