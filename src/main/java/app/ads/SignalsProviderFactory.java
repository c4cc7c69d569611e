package app.ads;

import app.util.ThreadUtils;

public final class SignalsProviderFactory implements Provider2 {
    public final Provider2<String> nameSupplier;

    public SignalsProviderFactory(Provider2<NonNullDefaults> defaultsProvider, Provider2<TaskExecutor> executorProvider, Provider2<String> nameSupplier) {
        this.nameSupplier = nameSupplier;
    }

    @Override
    public final Object provide() {
        // Each provide() builds a fresh NonNullDefaults and SignalsProvider, and nothing is cached.
        NonNullDefaults defaults = new NonNullDefaults();
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(dispatcher);
        // nameSupplier must be a StringProvider, or this cast throws ClassCastException.
        return new SignalsProvider(defaults, dispatcher, ((StringProvider) this.nameSupplier).getValue());
    }
}
