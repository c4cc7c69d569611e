package app.ads3;

import app.ads.Provider2;

import app.util.ThreadUtils;

/** Supplies the names of the signals the request asks for. */
public final class SignalSupplier implements Provider2 {
  public final AdRequestProvider holder;

  public SignalSupplier(AdRequestProvider holder) {
    this.holder = holder;
  }

  @Override
  public Object provide() {
    return ThreadUtils.checkNotNull(holder.tags);
  }
}
