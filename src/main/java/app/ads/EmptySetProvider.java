package app.ads;

import common.ThreadUtils;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Supplier {
    /**
     * The registry argument is ignored.
     */
    public EmptySetProvider(ModuleRegistry registry) {
        // empty
    }

    @Override
    public final Object get() {
        // The returned set is immutable and always empty.
        Set<Object> emptySet = Collections.emptySet();
        ThreadUtils.requireNonNull(emptySet);
        return emptySet;
    }
}
