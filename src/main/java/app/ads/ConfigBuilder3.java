/*
 * Builder whose starting message is ProtoVersion's default instance.
 */
package app.ads;

public final class ConfigBuilder3 extends AbstractBuilder<ProtoVersion, ConfigBuilder3> implements ConfigSource {
    public ConfigBuilder3() {
        super(ProtoVersion.DEFAULT_INSTANCE);
    }
}
