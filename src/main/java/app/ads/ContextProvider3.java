/*
 * Supplies the module's context on demand, reading module.context on every call and passing it
 * through ThreadUtils.checkNotNull before returning it.
 */
package app.ads;

import android.content.Context;
import app.util.ThreadUtils;

public final class ContextProvider3 implements Provider2 {
  public final ModuleSource module;

  public ContextProvider3(
      ModuleSource module) {
    this.module = module;
  }

  @Override
  public Object provide() {
    return getContext();
  }

  public final Context getContext() {
    Context context = module.context;
    ThreadUtils.checkNotNull(context);
    return context;
  }
}
