/*
 * Provider that returns a new CacheHolder on every provide call.
 */
package app.ads;

public final class DefaultProvider implements Provider2 {

  @Override
  public final Object provide() {
    return new CacheHolder();
  }
}
