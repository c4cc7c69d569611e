package app.ads;

/**
 * Supplies a new CacheHolder on every get; instances are never shared.
 */
public final class DefaultProvider implements Supplier {

  @Override
  public final Object get() {
    return new CacheHolder();
  }
}
