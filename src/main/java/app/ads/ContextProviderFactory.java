package app.ads;

import android.content.Context;

public final class ContextProviderFactory implements InstanceSource {

  public final Provider2<Context> contextProvider;

  public ContextProviderFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ContextHolder(contextProvider.provide());
  }
}
