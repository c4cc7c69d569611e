/*
 * Builder for AlternateMessage that starts from its shared DEFAULT_INSTANCE and also serves as a
 * ConfigSource.
 */
package app.ads;

public final class AlternateBuilder extends AbstractBuilder<AlternateMessage, AlternateBuilder> implements ConfigSource {
    public AlternateBuilder() {
        super(AlternateMessage.DEFAULT_INSTANCE);
    }
}
