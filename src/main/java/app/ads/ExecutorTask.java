package app.ads;

public final class ExecutorTask implements Runnable {
   public final TaskListener listener;
   public final Runnable task;

   public ExecutorTask(TaskListener listener, Runnable task) {
      this.listener = listener;
      this.task = task;
   }

   /**
    * Runs nothing on this thread; it wraps listener and task in one ListenerTask for the
    * main-thread dispatcher.
    */
   @Override public final void run() {
      TaskListener listener = this.listener;
      Runnable task = this.task;
      TaskExecutors.mainThreadDispatcher.execute(new ListenerTask(listener, task));
   }
}
