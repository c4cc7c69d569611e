package app.ads;

/**
 * The status enum of PayloadMessage's schema, as far as the first commit shows it: only its
 * verifier, handed beside the status field. The enum's values are not in the first commit (the
 * schema's field strings are hidden), so VERIFIER knows no value: every number read for the field
 * stays an unknown field, as protobuf does with numbers it doesn't know.
 */
public final class StatusCodes {
    public static final Validator VERIFIER = value -> false;

    private StatusCodes() {
    }
}
