/*
 * Holds the SourceLoader given at construction in a final field.
 */
package app.ads;

public final class SourceHolder {
    public final SourceLoader source;

    public SourceHolder(SourceLoader loader) {
        source = loader;
    }
}
