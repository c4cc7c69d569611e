/*
 * Lazily builds the owner registry's ModuleConfig from four injected providers. Later calls return
 * that same stored instance.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ManagerProvider implements Provider2 {
  public final Provider2<SignalsManager> signalsProvider;
  public final Provider2<AsyncDispatcher> pingProvider;
  public final Provider2<PendingRequestRegistry> clockProvider;
  public final ModuleRegistry owner;
  public final Provider2<Checks.Listener> configProvider;

  public ManagerProvider(ModuleRegistry owner, Provider2<Checks.Listener> configProvider,
                         Provider2<SignalsManager> signalsProvider,
                         Provider2<PendingRequestRegistry> clockProvider,
                         Provider2<AsyncDispatcher> pingProvider) {
    this.owner = owner;
    this.configProvider = configProvider;
    this.signalsProvider = signalsProvider;
    this.clockProvider = clockProvider;
    this.pingProvider = pingProvider;
  }

  @Override
  public Object provide() {
    ModuleRegistry instance = this.owner;
    // All four providers are invoked on every call, even when config already exists and their
    // results go unused.
    Checks.Listener config = this.configProvider.provide();
    // The cast requires signalsProvider to be a SignalsManagerProvider. Any other Provider2 fails
    // here with a ClassCastException.
    SignalsManager signals = ((SignalsManagerProvider) this.signalsProvider).provide();
    PendingRequestRegistry clock = this.clockProvider.provide();
    AsyncDispatcher ping = this.pingProvider.provide();
    if (instance.config == null) {
      instance.config = new ModuleConfig(config, signals, clock, ping);
    }
    ModuleConfig module = instance.config;
    ThreadUtils.checkNotNull(module);
    return module;
  }
}
