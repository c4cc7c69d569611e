package app.ads;

import app.util.ThreadUtils;


public final class ImmediateSupplier implements Provider2 {

    @Override
    public final Object provide() {
        // Returns the shared main-thread executor, the same object on every call.
        TaskExecutor dispatcher = TaskExecutors.mainThreadDispatcher;
        ThreadUtils.checkNotNull(dispatcher);
        return dispatcher;
    }
}
