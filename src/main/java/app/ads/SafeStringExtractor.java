/*
 * Never returns null: primary if set, else fallback, else an empty string; e.g. null primary with
 * fallback "a" gives "a".
 */
package app.ads;

public final class SafeStringExtractor implements ValueExtractor {

    public static final SafeStringExtractor INSTANCE =
            new SafeStringExtractor();

    @Override
    public final Object extract(ValueSource context) {
        String primary = context.getPrimary();
        if (primary != null) {
            return primary;
        }
        String fallback = context.getFallback();
        if (fallback == null) {
            return "";
        }
        return fallback;
    }
}
