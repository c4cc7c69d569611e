package app.ads;

import app.util.AdUtils;

import java.util.concurrent.Executor;

public final class TaskFactory implements Supplier {
   public TaskFactory(Provider2<Executor> executorProvider) {
   }

   @Override
   public final Object get() {
      // The executor provider is ignored; each get wraps the shared default dispatcher in a new
      // TaskHolder.
      TaskExecutor executor = TaskExecutors.defaultDispatcher;
      AdUtils.checkNotNull(executor);
      return new TaskHolder(executor);
   }
}
