/*
 * Linked node for threads waiting on a future: the no-argument constructor records the current
 * thread, while NONE is built without one.
 */
package app.ads;

import javax.annotation.CheckForNull;

public final class Waiter {
   public static final Waiter NONE = new Waiter(false);
   @CheckForNull
   public volatile Waiter next;
   @CheckForNull
   public volatile Thread thread;

   /**
    * The boolean only selects this constructor, which leaves thread unset.
    */
   public Waiter(boolean unused) {
   }

   public Waiter() {
      AbstractFutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
   }
}
