package app.ads;

/**
 * The number lookup of the enum that LookupPredicate (GeneratedMessage2's field verifier) checks
 * numbers against. The enum's values are not in the first commit (the schema's field strings are
 * hidden), so no number finds a value: find returns null for every number, and the field's value
 * stays an unknown field, as protobuf does with numbers it doesn't know.
 */
public final class LookupTable {
    private LookupTable() {
    }

    /** The enum value for number; none is known. */
    public static Object find(int number) {
        return null;
    }
}
