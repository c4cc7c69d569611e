package app.ads;

/**
 * Determines a true or false value for a {@code char}.
 */
public abstract class CharMatcher implements TypedHolder {

    /**
     * Determines a true or false value for the given character.
     */
    public abstract boolean matches(char c);

}
