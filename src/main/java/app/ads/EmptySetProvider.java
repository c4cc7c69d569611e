/*
 * Provider that returns the immutable Collections.emptySet() on each provide call, after a
 * non-null check.
 */
package app.ads;

import app.util.ThreadUtils;


import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider2 {
    public EmptySetProvider(ModuleRegistry registry) {
        // empty
    }

    @Override
    public final Object provide() {
        Set<Object> emptySet = Collections.emptySet();
        ThreadUtils.checkNotNull(emptySet);
        return emptySet;
    }
}
