/*
 * Wraps the current ValueHolder in a FutureAdapter bound to the direct dispatcher and returns it
 * as an immutable one-element set, a new one per call.
 */
package app.ads;

import java.util.Collections;
import java.util.Set;

import app.util.ThreadUtils;

public final class SingletonSetFactory implements Provider2 {
  public final Provider2<ValueHolder> provider;

  @Override
  public final Object provide() {
    ValueHolder holder = provider.provide();
    Set result = Collections.singleton(new FutureAdapter<>(holder, TaskExecutors.directDispatcher));
    ThreadUtils.checkNotNull(result);
    return result;
  }

  public SingletonSetFactory(Provider2<ValueHolder> provider) {
    this.provider = provider;
  }
}
