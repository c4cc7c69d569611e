/*
 * Singleton that casts each result of a Preconditions.memoize-wrapped supplier, built around a
 * FixArrayFeature, to Checkable.
 */
package app.measurement;


public final class LazyProvider implements Lazy {
  public static final LazyProvider INSTANCE = new LazyProvider();
  public final Lazy delegate;

  public LazyProvider() {
    delegate = FunctionUtils.Preconditions.memoize(new InstanceSupplier(new FixArrayFeature()));
  }

  @Override
  public final Checkable get() {
    return (Checkable) delegate.get();
  }
}
