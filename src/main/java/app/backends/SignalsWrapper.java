package app.backends;

import android.content.Context;

import app.ads.Provider2;

/**
 * Builds a new BackendRegistry on every call; TaggingComponent memoizes it so one registry is
 * shared.
 */
public final class SignalsWrapper implements Provider2<BackendRegistry> {
  public final Provider2<Context> context;
  public final Provider2<CreationContextFactory> creationContextFactory;

  public SignalsWrapper(Provider2<Context> context,
      Provider2<CreationContextFactory> creationContextFactory) {
    this.context = context;
    this.creationContextFactory = creationContextFactory;
  }

  @Override
  public BackendRegistry provide() {
    return new BackendRegistry(context.provide(), creationContextFactory.provide());
  }
}
