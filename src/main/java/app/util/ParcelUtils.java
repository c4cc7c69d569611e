package app.util;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

import ads.debug.AdLog;

/**
 * Runs short jobs of the ads code that read or write local storage (WebView settings, the stored
 * user agent) on the calling thread with disk access allowed by StrictMode.
 */
public final class ParcelUtils {

  public static final ParcelUtils instance = new ParcelUtils();

  /**
   * The job's result; null when the job throws, which is logged. The thread policy is restored
   * afterwards in every case.
   */
  public final <T> T resolve(Context context, Callable<T> job) {
    StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
    try {
      StrictMode.setThreadPolicy(
          new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
      return job.call();
    } catch (Throwable t) {
      AdLog.errorWithThrowable("Unexpected exception.", t);
      return null;
    } finally {
      StrictMode.setThreadPolicy(policy);
    }
  }
}
