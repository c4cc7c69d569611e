package app.ads;

import java.util.Comparator;

/**
 * The comparison chain while all compared pairs were equal so far (Guava's active chain): each
 * compare decides the chain's result, which stays START on a tie and becomes LESS or GREATER
 * (inactive chains that ignore further compares) otherwise.
 */
public final class ActiveComparison extends ComparisonResult {
    @Override
    public final int getValue() {
        return 0;
    }

    @Override
    public final <T> ComparisonResult compare(T leftValue, T rightValue, Comparator<T> comparator) {
        return classify(comparator.compare(leftValue, rightValue));
    }

    @Override
    public final ComparisonResult compareInts(int leftValue, int rightValue) {
        return classify(Integer.compare(leftValue, rightValue));
    }

    /** false before true. */
    @Override
    public final ComparisonResult compareBoolean(boolean leftValue, boolean rightValue) {
        return classify(Boolean.compare(leftValue, rightValue));
    }

    /** true before false. */
    @Override
    public final ComparisonResult compareBooleanDesc(boolean leftValue, boolean rightValue) {
        return classify(Boolean.compare(rightValue, leftValue));
    }

    private static ComparisonResult classify(int result) {
        return result < 0 ? ComparisonResult.LESS : result > 0 ? ComparisonResult.GREATER : ComparisonResult.START;
    }
}
