/*
 * Validator that accepts only 0 and 1, shared through one static instance.
 */
package app.ads;

public final class KnownValueCheck implements Validator {
    public static final Validator instance = new KnownValueCheck();

    @Override
    public final boolean isValid(int frameworkValue) {
        return frameworkValue == 1 || frameworkValue == 0;
    }
}
