package app.ads;

/**
 * The verifier of an enum field whose values are hidden: ConfigMessage2's schema hands it beside the field.
 * The enum's values are not in the first commit (the schema's field strings are hidden), so this
 * verifier knows no value: every number read for the field stays an unknown field, as protobuf
 * does with numbers it doesn't know.
 */
public final class ValueVerifier implements Validator {
    public static final Validator INSTANCE = new ValueVerifier();

    private ValueVerifier() {
    }

    @Override
    public boolean isValid(int value) {
        return false;
    }
}
