/*
 * When run, it hands a SetProviderRunnable for its task to that task's own executor.
 */
package app.ads;

public final class ExecuteOnExecutorTask implements Runnable {

    public final SetProviderTask task;

    public ExecuteOnExecutorTask(SetProviderTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.executor.execute(new SetProviderRunnable(this.task));
    }
}
