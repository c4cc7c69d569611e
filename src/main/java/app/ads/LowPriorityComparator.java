package app.ads;

import java.util.Comparator;

/**
 * Orders format values (bitrate, channel count, sample rate) by size, an unknown value (-1) below
 * every known one (ExoPlayer's FORMAT_VALUE_ORDERING; LanguageMatcher.PRIORITY_LOW).
 */
public final class LowPriorityComparator implements Comparator<Integer> {
    public static final LowPriorityComparator INSTANCE = new LowPriorityComparator();

    @Override
    public int compare(Integer first, Integer second) {
        if (first == -1) {
            return second == -1 ? 0 : -1;
        }
        if (second == -1) {
            return 1;
        }
        return first - second;
    }
}
