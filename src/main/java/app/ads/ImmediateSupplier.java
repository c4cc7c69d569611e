package app.ads;

import util.checks.ThreadUtils;

public final class ImmediateSupplier implements Provider5 {

    @Override
    public final Object get() {
        // Returns the shared background executor, the same object on every call.
        TaskExecutor dispatcher = TaskExecutors.backgroundExecutor;
        ThreadUtils.checkNotNull(dispatcher);
        return dispatcher;
    }
}
