package app.ads;

import app.util.ThreadUtils;
import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements Supplier {
  public EmptySetSupplier(ModuleRegistry moduleRegistry) {
  }

  @Override
  public final Object get() {
    // Always returns the shared immutable empty set.
    Set set = Collections.emptySet();
    ThreadUtils.checkResult(set);
    return set;
  }
}
