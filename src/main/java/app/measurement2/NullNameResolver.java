/*
 * StringCombiner that ignores both strings and always returns null; INSTANCE is a shared instance.
 */
package app.measurement2;

public final class NullNameResolver implements StringCombiner {
    public static final NullNameResolver INSTANCE = new NullNameResolver();

    @Override
    public final String combine(final String s, final String s2) {
        return null;
    }
}
