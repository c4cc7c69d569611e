/*
 * Provider that builds a set from the injected SetFactory on each call and wraps it in a new
 * CollectionSetProvider.
 */
package app.ads;

import java.util.Set;

public final class SetProviderFactory2 implements Provider2 {
  public final Provider2 provider;

  public SetProviderFactory2(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public final Object provide() {
    Set build = ((SetFactory) this.provider).provide();
    return new CollectionSetProvider(build);
  }
}
