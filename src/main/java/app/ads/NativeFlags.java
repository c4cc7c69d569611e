package app.ads;

/**
 * The enum behind {@link FeatureFlags}' verifier, looked up by number: check gives the enum's
 * code for a number, 0 for a number it doesn't know. The enum's values are not in the first commit
 * (the schema's strings are hidden), so no number is known and check gives 0 for all of them.
 */
public final class NativeFlags {
    private NativeFlags() {
    }

    public static int check(int number) {
        return 0;
    }
}
