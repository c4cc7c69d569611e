package app.measurement;

/**
 * The comparison types of a number filter (ProtoConfig.value): the value as stored is 0..4, the
 * type its readers compare is that value plus one (1 unknown, 2 less than, 3 greater than,
 * 4 equal, 5 between); 0 stands for a value outside the known range.
 */
public final class SampleRates {
    private SampleRates() {
    }

    public static int fromValue(int value) {
        return value >= 0 && value <= 4 ? value + 1 : 0;
    }
}
