package ads.debug;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import ads.internal.AdServices;

/**
 * Background task that writes a message to a log file.
 */
public final class LogWriteTask extends BackgroundTask {
  public final File logFile;
  public final String message;

  /**
   * The path is resolved when the task is built, on the caller's thread; the write happens later
   * in doWork.
   */
  public LogWriteTask(Context context, String filename, String message) {
    String logFilepath = AdServices.INSTANCE.signalUtils.resolveFilePath(
        context, filename);
    this.logFile = new File(logFilepath);
    this.message = message;
  }

  @Override
  public final void doWork() {
    // Appends the message as one line; a failed write is logged and dropped.
    try (Writer writer = new FileWriter(logFile, true)) {
      writer.write(message);
      writer.write('\n');
    } catch (IOException e) {
      AdLog.warnWithThrowable("Could not write the log file " + logFile + ".", e);
    }
  }
}
