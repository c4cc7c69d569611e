package app.measurement;

import lazy.LazyMemoizer;

public final class LazyConfig implements Lazy<FeatureGate> {
  public static final LazyConfig INSTANCE = new LazyConfig();
  public final Lazy<FeatureGate> supplier;

  public LazyConfig() {
    FeatureGate featureGate = new RolloutFlagValue();
    Lazy<FeatureGate> ret = new RolloutFlagSupplier(featureGate);
    // The memoized wrapper lets every get call share one supplier.
    this.supplier = LazyMemoizer.memoize(ret);
  }

  public static boolean initialize() {
      LazyConfig config = INSTANCE;
      FeatureGate isColdStartBackgroundEnabled = config.get();
      // The result is ignored; this only forces the gate to be built and queried. Always returns
      // true.
      isColdStartBackgroundEnabled.isAvailable();
      return true;
  }

  @Override
  public final FeatureGate get() {
    return supplier.get();
  }
}
