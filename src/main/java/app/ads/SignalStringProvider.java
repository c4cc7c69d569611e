/*
 * Builds a user-agent signal string from the module's context and its settings' AFMA version
 * through the shared AdServices instance.
 */
package app.ads;

import ads.internal.AdServices;
import app.util.ThreadUtils;

/**
 * Supplies the signal string built from a {@link ModuleSource}.
 */
public final class SignalStringProvider implements Provider2 {

  public final ModuleSource module;

  public SignalStringProvider(ModuleSource module) {
    this.module = module;
  }

  @Override
  public final Object provide() {
    ModuleSource module = this.module;
    // A null module makes provide throw a NullPointerException, since throwing null raises one.
    if (module == null) {
      throw null;
    }
    String signal = AdServices.INSTANCE.signalUtils.buildUserAgent(module.context, module.settings.afmaVersion);

    ThreadUtils.checkNotNull(signal);
    return signal;
  }
}
