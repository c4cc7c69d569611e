package app.ads;

import ads.internal.AdServices;
import common.ThreadUtils;

/**
 * Supplies the signal string built from a {@link ModuleSource}.
 */
public final class SignalStringProvider implements Supplier {

  public final ModuleSource module;

  public SignalStringProvider(ModuleSource module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ModuleSource module = this.module;
    if (module == null) {
      throw null;
    }
    String signal = AdServices.instance.signalUtils.buildSignal(module.name, module.config.value);

    ThreadUtils.checkNotNull(signal);
    return signal;
  }
}
