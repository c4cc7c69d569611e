package app.ads;

import android.content.Context;

public final class ContextProvider3 implements Supplier {
  public final ModuleSource module;

  public ContextProvider3(
      ModuleSource module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return getContext();
  }

  public final Context getContext() {
    Context context = module.context;
    Logger2.ThreadUtils.requireContext(context);
    return context;
  }
}
