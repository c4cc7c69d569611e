package app.measurement2;

/**
 * A runnable wrapper which calls its delegate on the measurement worker of the {@link
 * app.measurement2.UploadSession}. If called from the main thread, it is posted to the session's
 * executor.
 */
public final class UploadRunnable implements Runnable {

  public final DelayedPoster task;
  public final UploadSession uploader;

  @Override
  public void run() {
    uploader.getThreadUtils();
    if (ThreadUtils.isMainThread()) {
      uploader.getModuleRegistry().execute(this);
    } else {
      // Zeroing scheduledTime before running means the task runs at most once per scheduling.
      boolean canceled = task.scheduledTime != 0;
      task.scheduledTime = 0;
      if (canceled) {
        task.run();
      }
    }
  }

  public UploadRunnable(DelayedPoster task, UploadSession uploader) {
    this.task = task;
    this.uploader = uploader;
  }
}
