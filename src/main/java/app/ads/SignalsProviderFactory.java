/*
 * Builds a SignalsProvider on each provide call from new NonnullDefaults, the shared default
 * dispatcher and a name fetched fresh from nameSupplier.
 */
package app.ads;

import app.util.ThreadUtils;

public final class SignalsProviderFactory implements Provider2 {
    public final Provider2<String> nameSupplier;

    public SignalsProviderFactory(Provider2<NonnullDefaults> defaultsProvider, Provider2<TaskExecutor> executorProvider, Provider2<String> nameSupplier) {
        this.nameSupplier = nameSupplier;
    }

    @Override
    public final Object provide() {
        // Each provide() builds a fresh NonnullDefaults and SignalsProvider, and nothing is cached.
        NonnullDefaults defaults = new NonnullDefaults();
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        // The static dispatcher is checked before use, so an uninitialized dispatcher fails here
        // and not inside SignalsProvider.
        ThreadUtils.checkNotNull(dispatcher);
        return new SignalsProvider(defaults, dispatcher, this.nameSupplier.provide());
    }
}
