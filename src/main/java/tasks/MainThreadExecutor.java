package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** An {@link Executor} that posts its tasks to the main thread's looper. */
public final class MainThreadExecutor implements Executor {
  /** Made on first use, so that loading TaskExecutors needs no main looper. */
  public Handler handler;

  @Override
  public final void execute(Runnable task) {
    synchronized (this) {
      if (handler == null) {
        handler = new Handler(Looper.getMainLooper());
      }
    }
    handler.post(task);
  }
}
