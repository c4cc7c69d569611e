package app.backends;

import android.content.Context;

/** The registry of transport backends, made from the context and the backends' creation context. */
public final class BackendRegistry {
  public final Context context;
  public final CreationContextFactory creationContextFactory;

  public BackendRegistry(Context context, CreationContextFactory creationContextFactory) {
    this.context = context;
    this.creationContextFactory = creationContextFactory;
  }
}
