package app.ads;

import android.os.Build;

import java.io.IOException;
import java.util.Arrays;

/**
 * Small helpers of the media player code.
 */
public final class Loaders {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Loaders() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** value, kept within [min, max]. */
    public static int computeCapacity(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** How many blocks of the given size hold numerator units, rounded up. */
    public static int computeCapacity(int numerator, int blockSize) {
        return (numerator + blockSize - 1) / blockSize;
    }

    /**
     * The index of the largest element not above value (below it when not inclusive), or -1 /
     * 0 when there is none and the result must stay in bounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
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

    /** Closes the data source, ignoring a failure to close. */
    public static void release(DataSource2 dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException e) {
            // Closing is best effort.
        }
    }

    /** The simple class names of the extractors, separated by ", ". */
    public static String describeExtractors(Object[] objects) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            builder.append(objects[i].getClass().getSimpleName());
            if (i < objects.length - 1) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }
}
