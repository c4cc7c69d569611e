/*
 * Validator that accepts any value for which ValueCodes.validate returns non-zero.
 */
package app.ads;

public final class ValidityCheck implements Validator {
    public static final Validator instance = new ValidityCheck();

    @Override
    public final boolean isValid(int frameworkValue) {
        return ValueCodes.validate(frameworkValue) != 0;
    }
}
