/*
 * Adapts a ValueSource to Function by ignoring the argument and returning source.produce().
 */
package app.ads;

public final class SourceAdapter implements Function {
    public final ValueSource source;

    @Override
    public final Object apply(Object obj) {
        return this.source.produce();
    }

    public SourceAdapter(ValueSource source2) {
        this.source = source2;
    }
}
