/*
 * Result handler that sets its holder's count to 1 on success and -1 on failure, ignoring the
 * result and exception.
 */
package app.ads;

public final class ReadyCallback implements ResultHandler {

  public final ObservableFuture holder;

  public ReadyCallback(ObservableFuture holder) {
    this.holder = holder;
  }

  @Override
  public void onSuccess(Object result) {
    holder.count.set(1);
  }

  @Override
  public void onFailure(Throwable exception) {
    holder.count.set(-1);
  }
}
