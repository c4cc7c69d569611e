package app.ads;

/** A scheduler that runs its work on the given dispatcher. */
public final class SchedulerImpl {
  public final TaskExecutor dispatcher;

  public SchedulerImpl(TaskExecutor dispatcher) {
    this.dispatcher = dispatcher;
  }
}
