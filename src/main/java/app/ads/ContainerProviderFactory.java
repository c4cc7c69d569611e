/*
 * Provider that builds a new ViewHierarchyTask on every provide call from its four injected
 * providers. Nothing is cached, so each call asks every provider again.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

public final class ContainerProviderFactory implements Provider2 {
    public final Provider2<ViewGroup> container;
    /**
     * Despite its name, this supplies the TaskExecutor passed first to the task.
     */
    public final Provider2<TaskExecutor> eventBus;
    public final Provider2<Context> context;
    /**
     * Despite its name, this supplies the AdConfig2 passed third to the task.
     */
    public final Provider2<AdConfig2> viewProvider;

    public ContainerProviderFactory(Provider2<TaskExecutor> provider, Provider2<Context> provider2, Provider2<AdConfig2> provider3, Provider2<ViewGroup> provider4) {
        this.eventBus = provider;
        this.context = provider2;
        this.viewProvider = provider3;
        this.container = provider4;
    }

    @Override
    public final Object provide() {
        TaskExecutor eventBus = this.eventBus.provide();
        Context context = this.context.provide();
        AdConfig2 adConfig2 = this.viewProvider.provide();
        return new ViewHierarchyTask(eventBus, context, adConfig2, this.container.provide());
    }
}
