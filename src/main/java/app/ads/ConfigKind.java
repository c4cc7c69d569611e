package app.ads;

/**
 * The verifier AdConfig's and RequestConfig's schemas hand beside their enum field. The enum's
 * values are not in the first commit (the schemas' field strings are hidden), so this verifier
 * knows no value: every number read for the field stays an unknown field, as protobuf does with
 * numbers it doesn't know.
 */
public final class ConfigKind implements Validator {
    public static final Validator VERIFIER = new ConfigKind();

    private ConfigKind() {
    }

    @Override
    public boolean isValid(int value) {
        return false;
    }
}
