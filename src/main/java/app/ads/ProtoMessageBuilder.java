/*
 * Builder for ProtoMessage3, starting from its default instance; the Void constructor does the
 * same as the no-argument one.
 */
package app.ads;

public final class ProtoMessageBuilder extends AbstractBuilder<ProtoMessage3, ProtoMessageBuilder> implements ConfigSource {
    public ProtoMessageBuilder() {
        super(ProtoMessage3.DEFAULT_INSTANCE);
    }

    public ProtoMessageBuilder(Void access) {
        super(ProtoMessage3.DEFAULT_INSTANCE);
    }
}
