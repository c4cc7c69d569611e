package app.ads3;

import app.ads.Provider2;

/**
 * Generates a new {@link ExpiringQueryMap} instance.
 */
public final class ObjectFactory implements Provider2 {
  @Override
  public Object provide() {
    // Each call returns a new map; no instance is shared.
    return new ExpiringQueryMap();
  }
}
