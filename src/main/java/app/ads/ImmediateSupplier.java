package app.ads;

import app.util.ThreadUtils;


public final class ImmediateSupplier implements Provider2 {

    @Override
    public final Object provide() {
        // Returns the shared background executor, the same object on every call.
        TaskExecutor dispatcher = TaskExecutors.backgroundDispatcher;
        ThreadUtils.checkNotNull(dispatcher);
        return dispatcher;
    }
}
