/*
 * Builder for OtherMessage, starting from its default instance.
 */
package app.ads;

public final class OtherMessageBuilder extends AbstractBuilder<OtherMessage, OtherMessageBuilder> implements ConfigSource {
    public OtherMessageBuilder() {
        super(OtherMessage.DEFAULT_INSTANCE);
    }
}
