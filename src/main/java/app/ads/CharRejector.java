/*
 * Exposes a single shared instance of this CharMatcher through INSTANCE.
 */
package app.ads;

public final class CharRejector extends CharMatcher {
    public static final CharRejector INSTANCE = new CharRejector();

    @Override
    public final boolean matches(char c) {
        throw null;
    }
}
