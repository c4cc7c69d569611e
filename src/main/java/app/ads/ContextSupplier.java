package app.ads;

import app.util.ThreadUtils;

public final class ContextSupplier implements Supplier {
  public final Provider2<AdListener> provider;

  public ContextSupplier(ModuleSource module, Provider2<AdListener> provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    AdListener next = provider.provide();
    ThreadUtils.checkMainThread(next);
    return next;
  }
}
