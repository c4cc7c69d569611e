package app.ads;

/**
 * The protobuf enum behind ValidityCheck (its forNumber, as R8 left it: the enum's code for a wire
 * number, 0 for a number it doesn't know). The enum's values are not in the first commit, so it
 * knows no number: every value then stays an unknown field, as protobuf does with numbers it
 * doesn't know.
 */
public final class ValueCodes {
    private ValueCodes() {
    }

    public static int validate(int number) {
        return 0;
    }
}
