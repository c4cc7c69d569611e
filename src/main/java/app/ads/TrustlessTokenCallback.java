/*
 * Handler that records on the pipeline's timeouts flag whether a response arrived: true on
 * success, even with a null response, and false on failure.
 */
package app.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Reports on the pipeline whether the result arrived or failed. */
public final class TrustlessTokenCallback implements ResultHandler<ResponseEvent> {
  public final AdRequestPipeline holder;

  public TrustlessTokenCallback(AdRequestPipeline holder) {
    this.holder = holder;
  }

  @Override
  public final void onSuccess(@NullableDecl ResponseEvent response) {
    holder.timeouts.set(true);
  }

  @Override
  public final void onFailure(Throwable t) {
    holder.timeouts.set(false);
  }
}
