package app.ads;

import java.util.Comparator;

/**
 * A comparison chain whose result is decided (Guava's inactive chain, ComparisonResult.LESS and
 * GREATER): further compares are ignored and the result stays.
 */
public final class InactiveComparison extends ComparisonResult {
    public final int result;

    public InactiveComparison(int result) {
        this.result = result;
    }

    @Override
    public final int getValue() {
        return this.result;
    }

    @Override
    public final <T> ComparisonResult compare(T leftValue, T rightValue, Comparator<T> comparator) {
        return this;
    }

    @Override
    public final ComparisonResult compareInts(int leftValue, int rightValue) {
        return this;
    }

    @Override
    public final ComparisonResult compareBooleanDesc(boolean leftValue, boolean rightValue) {
        return this;
    }

    @Override
    public final ComparisonResult compareBoolean(boolean leftValue, boolean rightValue) {
        return this;
    }
}
