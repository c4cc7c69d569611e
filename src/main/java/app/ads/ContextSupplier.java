/*
 * Forwards each provide call to the wrapped AdListener provider and passes the result through
 * ThreadUtils.checkNotNull before returning it.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ContextSupplier implements Provider2 {
  public final Provider2<AdListener> provider;

  public ContextSupplier(ModuleSource module, Provider2<AdListener> provider) {
    this.provider = provider;
  }

  @Override
  public final Object provide() {
    AdListener next = provider.provide();
    ThreadUtils.checkNotNull(next);
    return next;
  }
}
