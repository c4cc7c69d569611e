package app.measurement;

/** Messages of the errors the wire format code throws. */
public final class ProtoErrors {
    private ProtoErrors() {
    }

    public static String malformedMessage() {
        return "Protocol message contained an invalid tag (zero) or was malformed.";
    }
}
