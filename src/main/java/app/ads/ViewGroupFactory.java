/*
 * Provider that builds a new ViewGroupHolder on each provide call from the direct-dispatch
 * executor, a view group, a context and a set of strings.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewGroupFactory implements Provider2 {
    public final Provider2<ViewGroup> viewGroupProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Set<String>> setProvider;

    @Override
    public final Object provide() {
        TaskExecutor executor = TaskExecutors.directDispatcher;
        ThreadUtils.checkNotNull(executor);
        // The view group is read from the FieldProvider2's source value, so this provider must be
        // a FieldProvider2 and the set provider a SetFactory, or the casts throw.
        ViewGroup viewGroup = ((FieldProvider2) this.viewGroupProvider).source.value;
        Context context = this.contextProvider.provide();
        Set set = ((SetFactory) this.setProvider).provide();
        return new ViewGroupHolder(executor, viewGroup, context, set);
    }

    /**
     * The executor provider argument is not stored; provide always uses
     * TaskExecutors.directDispatcher.
     */
    public ViewGroupFactory(Provider2<TaskExecutor> callback, Provider2<ViewGroup> container, Provider2<Context> context, Provider2<Set<String>> supportedMediaTypes) {
        this.viewGroupProvider = container;
        this.contextProvider = context;
        this.setProvider = supportedMediaTypes;
    }
}
