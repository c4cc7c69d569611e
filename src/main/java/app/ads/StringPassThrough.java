/*
 * Merge rule that ignores the first string and returns the second one as is, null included.
 */
package app.ads;

public final class StringPassThrough extends StringMerger {
    @Override
    public final String merge(String str, String str2) {
        return str2;
    }
}
