/*
 * Builder for ProtoMessage; both constructors start from the default instance, and the Void
 * argument is ignored.
 */
package app.ads;

public final class ProtoMessageBuilder2 extends AbstractBuilder<ProtoMessage, ProtoMessageBuilder2> implements
        ConfigSource {
    public ProtoMessageBuilder2() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    public ProtoMessageBuilder2(Void constants) {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
