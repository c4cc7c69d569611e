/*
 * A ComparisonResult that has already settled: each compare method returns this same object,
 * ignoring its arguments. A comparison chain that reaches it keeps the value given at construction
 * no matter how many further comparisons follow.
 */
package app.ads;

import java.util.Comparator;

public final class AbsentValue extends ComparisonResult {
    public final int value;

    public AbsentValue(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final ComparisonResult compareBoolean(boolean first, boolean second) {
        return this;
    }

    @Override
    public final ComparisonResult compareBooleanDesc(boolean first, boolean second) {
        return this;
    }

    @Override
    public final <T> ComparisonResult compare(T left, T right, Comparator<T> comparator) {
        return this;
    }

    @Override
    public final ComparisonResult compareInts(int left, int right) {
        return this;
    }
}
