/*
 * Builder for MetricsMessage, seeded with its default instance; the RegistryOptions constructor
 * ignores its argument.
 */
package app.ads;

public final class MessageBuilder14 extends AbstractBuilder<MetricsMessage, MessageBuilder14> implements ConfigSource {
    public MessageBuilder14() {
        super(MetricsMessage.DEFAULT_INSTANCE);
    }

    public MessageBuilder14(RegistryOptions registryOptions) {
        this();
    }
}
