package app.ads3;

import app.ads.Supplier;

/**
 * Generates a new {@link ExpiringQueryMap} instance.
 */
public final class ObjectFactory implements Supplier {
  @Override
  public Object get() {
    // Each call returns a new map; no instance is shared.
    return new ExpiringQueryMap();
  }
}
