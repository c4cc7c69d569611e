/*
 * Supplies a ConsentBundleWriter asynchronously: each get submits a new ConsentBundleTask, built
 * from this supplier and its context, to the executor and returns the Deferred.
 */
package app.ads;

import android.content.Context;

public final class ContextFutureSupplier implements AsyncSupplier<ConsentBundleWriter> {
	public final Context context;
	public final TaskExecutor executor;

	public ContextFutureSupplier(Context context, TaskExecutor executor) {
		this.context = context;
		this.executor = executor;
	}

	@Override
	public final Deferred<ConsentBundleWriter> get() {
		return this.executor.submit(new ConsentBundleTask(this));
	}
}
