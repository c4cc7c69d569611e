package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class TaskFactory implements Provider2 {
   public TaskFactory(Provider2<Executor> executorProvider) {
   }

   @Override
   public final Object provide() {
      // The executor provider is ignored; each get wraps the shared default dispatcher in a new
      // ResultProviderWrapper.
      TaskExecutor executor = TaskExecutors.defaultDispatcher;
      ThreadUtils.checkNotNull(executor);
      return new ResultProviderWrapper(executor);
   }
}
