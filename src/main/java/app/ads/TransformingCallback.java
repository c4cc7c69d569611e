/*
 * Filter that, on every apply, creates a task from the source with the stored event and chains
 * next onto it asynchronously on the owner's executor.
 */
package app.ads;

import app.util.ThreadUtils;

public final class TransformingCallback implements Filter {
    public final TaskOwner owner;
    public final TaskSource source;
    public final ResponseEvent executor;
    public final Filter next;

    public TransformingCallback(TaskOwner owner, TaskSource source, ResponseEvent executor, Filter next) {
        this.owner = owner;
        this.source = source;
        this.executor = executor;
        this.next = next;
    }

    @Override
    public final Deferred apply(Object input) {
        // The input argument is not read, so the result depends only on the four stored fields.
        return ThreadUtils.transformAsync(source.create(executor), next, owner.executor);
    }
}
