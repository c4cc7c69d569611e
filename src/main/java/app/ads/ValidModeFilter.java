/*
 * A singleton validator that accepts exactly the integers 0 through 3.
 */
package app.ads;

public final class ValidModeFilter implements Validator {
    public static final Validator INSTANCE = new ValidModeFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
