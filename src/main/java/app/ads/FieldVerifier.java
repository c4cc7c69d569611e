package app.ads;

/**
 * The verifier of an enum field whose values are hidden: the schemas of SettingsMessage,
 * AppInfoMessage and ProtoMessage8 hand it beside the field. The enum's values are not in the
 * first commit (the schema's field strings are hidden), so this verifier knows no value: every
 * number read for the field stays an unknown field, as protobuf does with numbers it doesn't know.
 */
public final class FieldVerifier implements Validator {
    public static final Validator INSTANCE = new FieldVerifier();
    /** ProtoMessage8's name for the same verifier. */
    public static final Validator TYPE = INSTANCE;

    private FieldVerifier() {
    }

    @Override
    public boolean isValid(int value) {
        return false;
    }
}
