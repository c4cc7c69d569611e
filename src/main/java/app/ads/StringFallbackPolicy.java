/*
 * Merges two strings by preferring the first: merge(null, "b") gives "b", and merge("a", "b")
 * gives "a".
 */
package app.ads;

public final class StringFallbackPolicy extends StringMerger {
    @Override
    public final String merge(String str, String str2) {
        return str != null ? str : str2;
    }
}
