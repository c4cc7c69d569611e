/*
 * Abstract strategy for merging two strings into one, with three shared implementations exposed as
 * constants.
 */
package app.ads;

public abstract class StringMerger {
   public static final StringMerger CONCAT_MERGER = new StringPassThrough();
   public static final StringMerger PLAIN_MERGER = new StringFallbackPolicy();
   public static final StringMerger REVERSE_MERGER = new StringReverseMerger();

   public abstract String merge(String first, String second);
}
