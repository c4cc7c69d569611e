/*
 * Per-message field operations driven by the message's unknown-field set. Equality, hashing,
 * serialized size and freezing read the FieldSet held in each GeneratedMessage, and the
 * hasExtensions flag decides whether variantType is consulted as well. The constructor fixes the
 * unknown-field parser, variant type and message info for the lifetime of the serializer.
 */
package app.ads;


public final class MessageSerializer<T> implements FieldOps<T> {
    public final UnknownFieldParser<?, ?> unknownFieldParser;
    public final boolean hasExtensions;
    public final VariantType<?> variantType;
    public final MessageInfo messageInfo;

    public MessageSerializer(UnknownFieldParser<?, ?> unknownFieldParser, VariantType<?> variantType, MessageInfo messageInfo) {
        this.unknownFieldParser = unknownFieldParser;
        if ((LiteVariantType) variantType == null) {
            throw null;
        }
        // hasExtensions is true only when the message info object is an AbstractProtoMessage, and
        // that decides whether the extension branch below is taken.
        this.hasExtensions = messageInfo instanceof AbstractProtoMessage;
        this.variantType = variantType;
        this.messageInfo = messageInfo;
    }

    @Override
    public final void mergeFrom(T t, Operand operand, ByteSource byteSource) {
        UnknownFieldParser<?, ?> unknownFieldParser = this.unknownFieldParser;
        VariantType<?> variantType = this.variantType;
        unknownFieldParser.getBuilderFromMessage(t);
        if ((LiteVariantType) variantType != null) {
            AbstractProtoMessage abstractProtoMessage = (AbstractProtoMessage) t;
            throw null;
        }
        throw null;
    }

    @Override
    public final boolean equalsMessage(T t, T t2) {
        UnknownFieldSchema unknownFieldSchema = (UnknownFieldSchema) this.unknownFieldParser;
        if (unknownFieldSchema == null) {
            throw null;
        }
        // Both arguments are cast to GeneratedMessage, so only GeneratedMessage instances can be
        // compared here.
        FieldSet unknownFields = ((GeneratedMessage) t).unknownFields;
        if (unknownFieldSchema == null) {
            throw null;
        }
        // Unknown fields are compared with the FieldSet's equals, so two messages that differ only
        // in unknown fields are unequal.
        if (!unknownFields.equals(((GeneratedMessage) t2).unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            this.variantType.toVariant(t);
            throw null;
        }
        return true;
    }

    @Override
    public final int hashMessage(T t) {
        if ((UnknownFieldSchema) this.unknownFieldParser == null) {
            throw null;
        }
        // Without extensions the hash is the unknown-field set's hash alone, which keeps it
        // consistent with equalsMessage above.
        int iHashCode = ((GeneratedMessage) t).unknownFields.hashCode();
        if (this.hasExtensions) {
            this.variantType.toVariant(t);
            throw null;
        }
        return iHashCode;
    }

    @Override
    public final int serializedSize(T t) {
        if ((UnknownFieldSchema) this.unknownFieldParser == null) {
            throw null;
        }
        FieldSet unknownFields = ((GeneratedMessage) t).unknownFields;
        // A memoized size of -1 means the size has not been computed yet; the sum below is stored
        // back on the set so later calls skip the loop.
        int i = unknownFields.memoizedSerializedSize;
        if (i == -1) {
            i = 0;
            // every stored field is sized as a message-set item
            for (int index = 0; index < unknownFields.count; index++) {
                int tag = unknownFields.tags[index];
                // Each stored object is cast to ByteString, so this sizing needs every
                // unknown-field value to be a ByteString.
                ByteString value = (ByteString) unknownFields.objects[index];
                int itemTagSize = SizeUtil.computeVarintSize(8);
                int valueSize = value.size();
                int typeIdTagSize = SizeUtil.computeVarintSize(16);
                // The item size adds computeVarintSize of 8 twice, of 16, of the field number, of
                // 24 and of the value length, plus the value bytes. For tag 80, tag >>> 3 gives
                // field number 10.
                int headerSize = SizeUtil.computeVarintSize(tag >>> 3) + typeIdTagSize + (itemTagSize + itemTagSize);
                int messageTagSize = SizeUtil.computeVarintSize(24);
                i += SizeUtil.computeVarintSize(valueSize) + valueSize + messageTagSize + headerSize;
            }
            unknownFields.memoizedSerializedSize = i;
        }
        if (this.hasExtensions) {
            this.variantType.toVariant(t);
            throw null;
        }
        return i;
    }

    @Override
    public final T create() {
        // A new message is made by building a fresh builder from messageInfo.
        return (T) ((AbstractBuilder) this.messageInfo.newBuilder()).build();
    }

    @Override
    public final void makeImmutable(T t) {
        if ((UnknownFieldSchema) this.unknownFieldParser == null) {
            throw null;
        }
        ((GeneratedMessage) t).unknownFields.isMutable = false;
        if ((LiteVariantType) this.variantType != null) {
            UnknownFieldSet extensions = ((AbstractProtoMessage) t).extensions;
            throw null;
        }
        throw null;
    }

    @Override
    public final void parseFields(T t, byte[] bArr, int i, int i2, ReadState readState) {
        GeneratedMessage generatedMessage = (GeneratedMessage) t;
        // The shared default FieldSet is swapped for a fresh one before parsing, so parsed fields
        // never land in the instance shared by every message.
        if (generatedMessage.unknownFields == FieldSet.DEFAULT_INSTANCE) {
            generatedMessage.unknownFields = FieldSet.newInstance();
        }
        AbstractProtoMessage abstractProtoMessage = (AbstractProtoMessage) t;
        throw null;
    }

    @Override
    public final void mergeFields(T t, T t2) {
        // Unknown fields are merged through MergeHelper first, before extensions are considered.
        MergeHelper.mergeUnknownFields(this.unknownFieldParser, t, t2);
        if (this.hasExtensions) {
            this.variantType.toVariant(t2);
            throw null;
        }
    }

    @Override
    public final boolean isInitialized(T t) {
        VariantType<?> variantType = this.variantType;
        variantType.toVariant(t);
        throw null;
    }

    @Override
    public final void writeTo(T t, Exponent exponent) {
        this.variantType.toVariant(t);
        throw null;
    }
}
