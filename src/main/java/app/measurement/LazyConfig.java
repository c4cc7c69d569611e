/*
 * Singleton that supplies one RolloutFlagValue as a FeatureGate through a memoized supplier, and
 * every get() call delegates to it.
 */
package app.measurement;


public final class LazyConfig implements Lazy<FeatureGate> {
  public static final LazyConfig INSTANCE = new LazyConfig();
  public final Lazy<FeatureGate> supplier;

  public LazyConfig() {
    FeatureGate featureGate = new RolloutFlagValue();
    Lazy<FeatureGate> ret = new InstanceSupplier<>(featureGate);
    this.supplier = FunctionUtils.Preconditions.memoize(ret);
  }

  public static boolean initialize() {
      LazyConfig config = INSTANCE;
      FeatureGate isColdStartBackgroundEnabled = config.get();
      // The result of isAvailable is discarded, and initialize returns true whatever it reports.
      isColdStartBackgroundEnabled.isAvailable();
      return true;
  }

  @Override
  public final FeatureGate get() {
    return supplier.get();
  }
}
