/*
 * Wraps the set of FutureAdapter callbacks from the given provider in a new CallbackSet on every
 * provide() call.
 */
package app.ads;

import java.util.Set;

public final class SetProviderFactory implements Provider2 {

  public final Provider2<Set<FutureAdapter<LifecycleCallbacks3>>> provider;

  public SetProviderFactory(Provider2<Set<FutureAdapter<LifecycleCallbacks3>>> provider) {
    this.provider = provider;
  }

  @Override
  public final Object provide() {
    return new CallbackSet(provider.provide());
  }
}
