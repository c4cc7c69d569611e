/*
 * A builder for ConfigProto messages that starts from ConfigProto's shared default instance.
 */
package app.ads;

public final class ProtoBuilder2 extends AbstractBuilder<ConfigProto, ProtoBuilder2> implements ConfigSource {
    public ProtoBuilder2() {
        super(ConfigProto.defaultInstance);
    }
}
