/*
 * Builds a session event forwarder from a request tracker and an error map; each provider is asked
 * once per provide call, so every call yields a new forwarder built from fresh lookups.
 */
package app.ads;

import java.util.Map;

public final class ConfigProvider2 implements Provider2<SessionEventForwarder> {
  public final Provider2<AdRequestTracker> poolProvider;
  public final Provider2<Map<ErrorHolder, IntTriple>> mapProvider;

  public ConfigProvider2(
          Provider2<AdRequestTracker> poolProvider,
          Provider2<Map<ErrorHolder, IntTriple>> mapProvider) {
    this.poolProvider = poolProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public final SessionEventForwarder provide() {
    // A new forwarder is built on each call.
    return new SessionEventForwarder(
       poolProvider.provide(),
       this.mapProvider.provide());
  }
}
