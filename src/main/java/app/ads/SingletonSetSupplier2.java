package app.ads;

import java.util.Collections;
import java.util.Set;

import app.util.ThreadUtils;

public final class SingletonSetSupplier2 implements Provider2<Set<FutureAdapter<OnceCloser>>> {
    public final Provider2<OnceCloser> supplier;

    public SingletonSetSupplier2(AdModule module, Provider2<OnceCloser> supplier) {
        this.supplier = supplier;
    }

    @Override
    public Set<FutureAdapter<OnceCloser>> provide() {
        // Every provide() call invokes supplier.provide() again and wraps the result in a new adapter
        // bound to the direct dispatcher.
        Set<FutureAdapter<OnceCloser>> set =
                Collections.<FutureAdapter<OnceCloser>>singleton(
                        new FutureAdapter<>(
                                supplier.provide(), TaskExecutors.directDispatcher));
        ThreadUtils.checkNotNull(set);
        return set;
    }
}
