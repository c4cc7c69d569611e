package ads.crash;

import android.content.Context;

import ads.debug.AdLog;

/**
 * Reports a crash of the ads code. There is no crash server here, so the report goes to the log
 * under the ads tag, with the app it happened in.
 */
public final class CrashReporter {
  private CrashReporter() {}

  public static void report(Context context, Throwable throwable) {
    AdLog.errorWithThrowable("Ads crash in " + context.getPackageName(), throwable);
  }

  /** The same report where no context is at hand (a background task of the ads code). */
  public static void report(Throwable throwable) {
    AdLog.errorWithThrowable("Ads crash", throwable);
  }
}
