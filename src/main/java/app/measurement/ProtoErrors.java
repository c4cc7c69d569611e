package app.measurement;

/** Messages of the errors the wire format code throws. */
public final class ProtoErrors {
    private ProtoErrors() {
    }

    public static String malformedMessage() {
        return "Protocol message contained an invalid tag (zero) or was malformed.";
    }

    public static String truncatedMessage() {
        return "While parsing a protocol message, the input ended unexpectedly in the middle of a field.";
    }
}
