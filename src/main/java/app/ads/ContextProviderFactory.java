/*
 * Wraps the Context from the given provider in a new ContextHolder on every provide() call.
 */
package app.ads;

import android.content.Context;

public final class ContextProviderFactory implements Provider2 {

  public final Provider2<Context> contextProvider;

  public ContextProviderFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object provide() {
    return new ContextHolder(contextProvider.provide());
  }
}
