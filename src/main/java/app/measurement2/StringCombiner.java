/*
 * Single-method interface that merges a value with a delta string.
 */
package app.measurement2;

public interface StringCombiner {
    String combine(String value, String delta);
}
