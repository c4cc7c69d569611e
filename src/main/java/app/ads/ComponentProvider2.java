/*
 * Supplies a new DatabaseRunner on each provide call from a database helper and a task executor.
 */
package app.ads;

public final class ComponentProvider2 implements Provider2<DatabaseRunner> {
    public final Provider2<DatabaseHelper> contextProvider;
    public final Provider2<TaskExecutor> executorProvider;

    public ComponentProvider2(Provider2<DatabaseHelper> contextProvider, Provider2<TaskExecutor> executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final DatabaseRunner provide() {
        // The context provider must be a DatabaseHelperFactory whose own provider is a
        // ContextSupplier; any other type throws ClassCastException here.
        return new DatabaseRunner(
                new DatabaseHelper(((ContextSupplier) ((DatabaseHelperFactory) contextProvider).contextProvider).getContext()),
                executorProvider.provide());
    }
}
