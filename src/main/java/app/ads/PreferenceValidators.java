package app.ads;

/**
 * The verifier of PreferenceMessage's enum fields, whose values are hidden: the enum's values are
 * not in the first commit (the schema's field strings are hidden), so this verifier knows no value
 * and every number read for those fields stays an unknown field, as protobuf does with numbers it
 * doesn't know.
 */
public final class PreferenceValidators implements Validator {
    public static final Validator DEFAULT_VALIDATOR = new PreferenceValidators();

    private PreferenceValidators() {
    }

    @Override
    public boolean isValid(int value) {
        return false;
    }
}
