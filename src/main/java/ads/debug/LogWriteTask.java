package ads.debug;

import android.content.Context;

import ads.internal.AdServices;
import app.ads.ParcelableFile;

/**
 * Background task that writes a message to a log file.
 */
public final class LogWriteTask extends BackgroundTask {
  public final ParcelableFile logFile;
  public final String message;

  /**
   * The path is resolved when the task is built, on the caller's thread; the write happens later
   * in doWork.
   */
  public LogWriteTask(Context context, String filename, String message) {
    String logFilepath = AdServices.INSTANCE.signalUtils.resolveFilePath(
        context, filename);
    this.logFile = new ParcelableFile(logFilepath);
    this.message = message;
  }

  @Override
  public final void doWork() {
    logFile.write(message);
  }
}
