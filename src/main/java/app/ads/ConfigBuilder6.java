/*
 * Builder for ProtoMessage8 that starts from its shared DEFAULT_INSTANCE.
 */
package app.ads;

public final class ConfigBuilder6 extends AbstractBuilder<ProtoMessage8, ConfigBuilder6> implements ConfigSource {
    public ConfigBuilder6() {
        super(ProtoMessage8.DEFAULT_INSTANCE);
    }
}
