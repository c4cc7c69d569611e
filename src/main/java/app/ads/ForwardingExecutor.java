/*
 * Deferred wrapper that hands every addListener call, runnable and executor unchanged, to the
 * wrapped Deferred.
 */
package app.ads;

import java.util.concurrent.Executor;

public class ForwardingExecutor extends DeferredBase implements Deferred {
   public final Deferred delegate;

   public ForwardingExecutor(Deferred delegate) {
      this.delegate = delegate;
   }

   @Override public final void addListener(Runnable listener, Executor executor) {
      this.delegate.addListener(listener, executor);
   }
}
