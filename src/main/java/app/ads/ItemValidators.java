package app.ads;

/**
 * The verifier ProtoConfig's schema hands beside its three enum fields. The enum's values are not
 * in the first commit (the schema's field strings are hidden), so this verifier knows no value:
 * every number read for those fields stays an unknown field, as protobuf does with numbers it
 * doesn't know.
 */
public final class ItemValidators implements Validator {
    public static final Validator itemValidator = new ItemValidators();

    private ItemValidators() {
    }

    @Override
    public boolean isValid(int value) {
        return false;
    }
}
