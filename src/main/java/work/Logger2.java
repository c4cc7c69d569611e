package work;

import android.util.Log;

/**
 * Log output of the work scheduling code, under tags that share one prefix.
 */
public class Logger2 {
    public static final String TAG_PREFIX = "WM-";
    /** Tags longer than this are cut, the limit of android.util.Log on older releases. */
    public static final int MAX_TAG_LENGTH = 23;
    public static final Logger2 INSTANCE = new Logger2();

    public static Logger2 get() {
        return INSTANCE;
    }

    public static String tag(String name) {
        String tag = TAG_PREFIX + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
