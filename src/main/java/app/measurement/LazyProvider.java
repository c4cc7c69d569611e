package app.measurement;

import j4.SharedUtils;

public final class LazyProvider implements Lazy {
  public static final LazyProvider INSTANCE = new LazyProvider();
  public final Lazy delegate;

  public LazyProvider() {
    delegate = SharedUtils.memoize(new FeatureWrapper(new FixArrayFeature()));
  }

  @Override
  public final Checkable get() {
    return (Checkable) delegate.get();
  }
}
