/*
 * Wraps a Runnable as a future: running it executes the task. A failure is recorded on the future,
 * reported to the crash reporter, then rethrown wrapped in a RuntimeException.
 */
package app.ads;

import util.text.TextUtils2;
import ads.crash.CrashReporter;

public final class TaskRunnable extends AbstractTypedFuture<Void> implements Runnable {
   public final Runnable task;

   @Override
   public final String pendingToString() {
      String taskText = String.valueOf(this.task);
      int length = taskText.length();
      // The extra 7 covers the literal text: 6 characters of "task=[" plus 1 for "]".
      return TextUtils2.appendThree(new StringBuilder(length + 7), "task=[", taskText, "]");
   }

   @Override
   public final void run() {
      try {
         this.task.run();
      } catch (Throwable e) {
         this.setException(e);
         CrashReporter.report(e);
         throw new RuntimeException(e);
      }
   }

   public TaskRunnable(Runnable task) {
      if (task == null) {
         throw null;
      } else {
         this.task = task;
      }
   }
}
