package app.store;

import android.content.Context;

import app.ads.Provider2;

/** Provides the package name of the application, read from its context on every call. */
public final class ScriptValueSource implements Provider2<String> {
  public final Provider2<Context> context;

  public ScriptValueSource(Provider2<Context> context) {
    this.context = context;
  }

  @Override
  public String provide() {
    return context.provide().getPackageName();
  }
}
