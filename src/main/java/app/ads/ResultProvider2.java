/*
 * Provides the listener executor held in an ExecutorTaskPair, passing it through
 * ThreadUtils.checkNotNull on every provide call.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ResultProvider2 implements Provider2 {
   public final ExecutorTaskPair pair;

   @Override
   public final Object provide() {
      ListenerExecutor executor = this.pair.executor;
      ThreadUtils.checkNotNull(executor);
      return executor;
   }

   public ResultProvider2(ExecutorTaskPair pair) {
      this.pair = pair;
   }
}
