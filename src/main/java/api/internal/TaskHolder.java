package api.internal;

/** A listener registration of a connection; task clears the registered listener when the connection is lost. */
public final class TaskHolder {
    public final Runnable task;

    public TaskHolder(Runnable task) {
        this.task = task;
    }
}
