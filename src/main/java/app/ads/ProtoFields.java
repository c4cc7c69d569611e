package app.ads;

/**
 * The verifier SettingsMessage4's schema hands beside its enum field, whose values are hidden:
 * they are not in the first commit (the schema's field strings are hidden), so the verifier knows
 * no value and every number read for the field stays an unknown field, as protobuf does with
 * numbers it doesn't know.
 */
public final class ProtoFields implements Validator {
    public static final Validator defaultField = new ProtoFields();

    private ProtoFields() {
    }

    @Override
    public boolean isValid(int value) {
        return false;
    }
}
