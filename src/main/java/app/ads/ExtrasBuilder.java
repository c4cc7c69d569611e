/*
 * Builder for ExtrasMessage that starts from its default instance. Both constructors behave the
 * same, and the marker argument is ignored.
 */
package app.ads;

public final class ExtrasBuilder extends AbstractBuilder<ExtrasMessage, ExtrasBuilder> implements ConfigSource {
    public ExtrasBuilder() {
        super(ExtrasMessage.DEFAULT_INSTANCE);
    }

    public ExtrasBuilder(Object marker) {
        super(ExtrasMessage.DEFAULT_INSTANCE);
    }
}
