package app.ipc;

import android.app.PendingIntent;
import android.os.Build;

/** Flags every pending intent of the library carries. */
public final class IpcFlags {
    /** Immutable from Android 12 on, where a pending intent must say whether it is mutable. */
    public static final int BASE_FLAGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;

    private IpcFlags() {
    }
}
