package app.ads;

/**
 * A builder for PolicyMessage that starts from its default instance.
 */
public final class PolicyMessageBuilder extends AbstractBuilder<PolicyMessage, PolicyMessageBuilder> implements ConfigSource {
    public PolicyMessageBuilder() {
        super(PolicyMessage.DEFAULT_INSTANCE);
    }
}
