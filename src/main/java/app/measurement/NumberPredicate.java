/*
 * Accepts an int when SampleRates.fromValue maps it to a nonzero result.
 */
package app.measurement;

public final class NumberPredicate implements IntTest {

    public static final IntTest INSTANCE = new NumberPredicate();

    @Override
    public final boolean test(int i) {
        return SampleRates.fromValue(i) != 0;
    }
}
