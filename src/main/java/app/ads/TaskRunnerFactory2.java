/*
 * Provider that builds a new AdLoader on each call from the context, settings loader and executor
 * providers.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory2 implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<SettingsLoader> settingsProvider;

    public TaskRunnerFactory2(Provider2<Context> contextProvider, Provider2<SettingsLoader> settingsProvider, Provider2<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object provide() {
        // Each call asks all three providers again, so no AdLoader or dependency is held between
        // calls.
        return new AdLoader(this.contextProvider.provide(), this.settingsProvider.provide(), this.executorProvider.provide());
    }
}
