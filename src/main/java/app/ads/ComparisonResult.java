/*
 * Chainable comparison: each compare method returns a ComparisonResult, so calls can be strung
 * together starting from START. LESS and GREATER are InactiveComparison instances built with -1
 * and 1.
 */
package app.ads;

import java.util.Comparator;

public abstract class ComparisonResult {
    public abstract int getValue();

    public abstract <T> ComparisonResult compare(T leftValue, T rightValue, Comparator<T> comparator);

    public abstract ComparisonResult compareInts(int leftValue, int rightValue);

    public abstract ComparisonResult compareBooleanDesc(boolean leftValue, boolean rightValue);

    public abstract ComparisonResult compareBoolean(boolean leftValue, boolean rightValue);

    public static final ComparisonResult START = new ActiveComparison();
    public static final ComparisonResult LESS = new InactiveComparison(-1);
    public static final ComparisonResult GREATER = new InactiveComparison(1);
}
