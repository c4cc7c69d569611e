package app.ads;

import android.content.Context;
import android.view.View;

/**
 * The view-hierarchy signal of an ad request: on the executor, walks up from the ad's view and
 * records each parent (ViewHierarchyCallable), giving a ViewHierarchyCollector for the signals bundle.
 */
public final class ViewHierarchyTask implements AsyncSupplier<ViewHierarchyCollector> {
    public final TaskExecutor executor;
    public final Context context;
    public final AdConfig2 params;
    public final View view;

    public ViewHierarchyTask(TaskExecutor executor, Context context, AdConfig2 params, View view) {
        this.executor = executor;
        this.context = context;
        this.params = params;
        this.view = view;
    }

    @Override
    public final Deferred<ViewHierarchyCollector> get() {
        return this.executor.submit(new ViewHierarchyCallable(this));
    }
}
