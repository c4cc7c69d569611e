package app.ads;

/**
 * The manager module that {@link ManagerProvider} builds once per {@link ModuleRegistry} (kept in
 * {@link ModuleRegistry#config}): the clock, the signals manager, the pending-request registry and
 * the ping dispatcher it was made with.
 */
public final class ModuleConfig {
  public final Checks.Listener clock;
  public final SignalsManager signals;
  public final PendingRequestRegistry pendingRequests;
  public final AsyncDispatcher ping;

  public ModuleConfig(Checks.Listener clock, SignalsManager signals,
                      PendingRequestRegistry pendingRequests, AsyncDispatcher ping) {
    this.clock = clock;
    this.signals = signals;
    this.pendingRequests = pendingRequests;
    this.ping = ping;
  }
}
