package app.ads;

import adsutil.ThreadUtils;

public final class ResultProvider2 implements Supplier {
   public final ExecutorTaskPair pair;

   /**
    * Returns the pair's executor handle and rejects null instead of passing it on.
    */
   @Override
   public final Object get() {
      TaskHandle executor = this.pair.executor;
      ThreadUtils.checkNotNull(executor);
      return executor;
   }

   public ResultProvider2(ExecutorTaskPair pair) {
      this.pair = pair;
   }
}
