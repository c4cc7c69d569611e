package app.ads;

import org.checkerframework.checker.nullness.qual.Nullable;

/** Reports success as true and failure as false to the owner's {@code timeouts}. */
public final class FutureCallbackImpl implements ResultHandler {
  public final AdRequestPipeline owner;

  @Override
  public final void onSuccess(@Nullable Object result) {
    owner.timeouts.set(true);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    owner.timeouts.set(false);
  }

  public FutureCallbackImpl(AdRequestPipeline domain) {
    this.owner = domain;
  }
}
