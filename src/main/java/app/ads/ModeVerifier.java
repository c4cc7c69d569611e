package app.ads;

/**
 * The verifier of ConfigMessage's mode field, an enum whose values are hidden: they are not in the
 * first commit (the schema's field strings are hidden), so this verifier knows no value and every
 * number read for the field stays an unknown field, as protobuf does with numbers it doesn't know.
 */
public final class ModeVerifier implements Validator {
    public static final Validator INSTANCE = new ModeVerifier();

    private ModeVerifier() {
    }

    @Override
    public boolean isValid(int value) {
        return false;
    }
}
