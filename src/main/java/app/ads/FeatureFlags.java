package app.ads;

/**
 * Validator that accepts an integer when the native check for it returns a nonzero value.
 */
public final class FeatureFlags implements Validator {
    public static final Validator INSTANCE = new FeatureFlags();

    @Override
    public final boolean isValid(int i) {
        return NativeFlags.check(i) != 0;
    }
}
