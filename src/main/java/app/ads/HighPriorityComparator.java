package app.ads;

import java.util.Comparator;

/**
 * Treats every two values as equal, so a comparison chain step using it decides nothing
 * (ExoPlayer's NO_ORDER; LanguageMatcher.PRIORITY_HIGH).
 */
public final class HighPriorityComparator implements Comparator<Integer> {
    public static final HighPriorityComparator INSTANCE = new HighPriorityComparator();

    @Override
    public int compare(Integer first, Integer second) {
        return 0;
    }
}
