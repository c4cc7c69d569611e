/*
 * A Validator that accepts exactly 0, 1 and 2 and rejects every other int.
 */
package app.ads;

public final class ThreeValueCheck implements Validator {
    public static final Validator INSTANCE = new ThreeValueCheck();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }

}
