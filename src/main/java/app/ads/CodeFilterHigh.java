package app.ads;

/**
 * The verifier of an enum field whose values are hidden: TimingConfig's schema hands it beside two
 * enum fields. The enum's values are not in the first commit (the schema's field strings are
 * hidden), so this verifier knows no value: every number read for the field stays an unknown
 * field, as protobuf does with numbers it doesn't know.
 */
public final class CodeFilterHigh implements Validator {
    public static final Validator VALIDATOR = new CodeFilterHigh();

    private CodeFilterHigh() {
    }

    @Override
    public boolean isValid(int value) {
        return false;
    }
}
