package app.ads;

/**
 * The protobuf enum behind ShowSettings' type field, turned by number (its getNumber, as R8 left
 * it: the wire number of an enum code). The enum's values are not in the first commit (the schema's
 * strings are hidden), so it knows no code: like protobuf for a value it doesn't recognise, it
 * refuses to give a number.
 */
public final class TypeCodes {
    private TypeCodes() {
    }

    public static int toNumber(int code) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
