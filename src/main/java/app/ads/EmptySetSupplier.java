/*
 * Provider that always returns the immutable empty set; the ModuleRegistry constructor argument is
 * ignored.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements Provider2 {
  public EmptySetSupplier(ModuleRegistry moduleRegistry) {
  }

  @Override
  public final Object provide() {
    Set set = Collections.emptySet();
    ThreadUtils.checkNotNull(set);
    return set;
  }
}
