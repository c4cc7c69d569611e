package app.ads;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Device facts and small helpers of the media player and the ad messages. */
public final class BuildInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /** The device as ExoPlayer logs it at start: device, model, maker and API level. */
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String MODEL = Build.MODEL;

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /** Whether the device runs a debuggable system build (any build type other than "user"). */
    public static boolean isDebuggable() {
        return !"user".equals(Build.TYPE);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float constrainValue(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** numerator / denominator rounded up. */
    public static int divideCeil(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    /** x - y, or the nearest long when the difference does not fit. */
    public static long subtractSaturating(long x, long y) {
        long result = x - y;
        if (((x ^ y) & (x ^ result)) < 0) {
            return x < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return result;
    }

    /** The long made of the high and the low 32 bits given. */
    public static long combine(int mostSignificantBits, int leastSignificantBits) {
        return ((long) mostSignificantBits << 32) | (leastSignificantBits & 0xFFFFFFFFL);
    }

    /** timestamp * multiplier / divisor, without overflow where the factors allow. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && (divisor % multiplier) == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && (multiplier % divisor) == 0) {
            return timestamp * (multiplier / divisor);
        } else {
            return (long) (timestamp * ((double) multiplier / divisor));
        }
    }

    /**
     * Index of the largest element below value (or equal to it when inclusive) in a sorted array;
     * -1 when there is none, or 0 when stayInBounds.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearch(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** binarySearch that may give -1 when every element is above value. */
    public static int binarySearch(int[] array, int value, boolean inclusive) {
        return binarySearch(array, value, inclusive, false);
    }

    /** first followed by second. */
    public static <T> T[] concatArrays(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static String newString(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.UTF_8);
    }

    /** The parts of value around each match of regex, empty trailing parts kept. */
    public static String[] split(String value, String regex) {
        return value.split(regex, -1);
    }

    /** String.format with the root locale, so numbers never take local digits. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Language tag in lower case with '-' between its parts, e.g. "en_US" gives "en-us". */
    public static String normalizeLocaleTag(String tag) {
        return tag == null ? null : tag.replace('_', '-').toLowerCase(Locale.US);
    }

    public static long unboxLong(Long value) {
        return value.longValue();
    }

    /** Comma-separated simple class names of the objects. */
    public static String describeExtractors(Object[] objects) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            sb.append(objects[i].getClass().getSimpleName());
            if (i < objects.length - 1) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    public static Handler createHandler(Looper looper, Handler.Callback callback) {
        return new Handler(looper, callback);
    }

    /** Handler on the calling thread's looper, or on the main looper if it has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /** Single-thread executor whose thread has the given name. */
    public static ExecutorService newSingleThreadExecutor(String threadName) {
        return Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    /** Closes the given closeable, if any, ignoring an IOException. */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (java.io.IOException e) {
            // Ignored: the caller is done with it either way.
        }
    }
}
