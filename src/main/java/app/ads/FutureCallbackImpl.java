package app.ads;

import org.checkerframework.checker.nullness.qual.Nullable;

/** Reports success as true and failure as false to the owner's {@code timeouts}. */
public final class FutureCallbackImpl implements ResultHandler {
  public final AdRequestPipeline owner;

  @Override
  public final void onSuccess(@Nullable Object result) {
    owner.timeouts.setResult(true);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    owner.timeouts.setResult(false);
  }

  public FutureCallbackImpl(AdRequestPipeline domain) {
    this.owner = domain;
  }
}
