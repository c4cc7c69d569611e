package app.measurement;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent flags for the running SDK: FLAG_MUTABLE on Android 12 (API 31, S) and later, and 0
 * before that.
 */
public final class PendingIntentFlags {
  public static final int PENDING_INTENT_FLAGS =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
