/*
 * Builds ProtoMessage5 values by setting its four ByteString fields, each setter also setting a
 * presence bit in bitField0: setHeader 1, setFooter 2, setBody 4, setTrailer 8.
 */
package app.ads;

public final class EnvelopeBuilder extends AbstractBuilder<ProtoMessage5, EnvelopeBuilder> implements ConfigSource {
    public EnvelopeBuilder() {
        super(ProtoMessage5.DEFAULT_INSTANCE);
    }

    public EnvelopeBuilder setBody(ByteString value) {
        // If the message was already built, copyOnWrite runs first and the flag is cleared, so
        // later setters in a chain skip the copy; each setter returns this for chaining.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage5 message = this.message;
        message.bitField0 |= 4;
        message.thirdBytes = value;
        return this;
    }

    public EnvelopeBuilder setHeader(ByteString value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage5 message = this.message;
        message.bitField0 |= 1;
        message.firstBytes = value;
        return this;
    }

    public EnvelopeBuilder setFooter(ByteString value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage5 message = this.message;
        message.bitField0 |= 2;
        message.secondBytes = value;
        return this;
    }

    public EnvelopeBuilder setTrailer(ByteString value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage5 message = this.message;
        message.bitField0 |= 8;
        message.fourthBytes = value;
        return this;
    }

    public EnvelopeBuilder(Object marker) {
        super(ProtoMessage5.DEFAULT_INSTANCE);
    }
}
