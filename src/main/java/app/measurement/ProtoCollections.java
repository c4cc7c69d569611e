package app.measurement;

import java.util.Collection;
import java.util.List;

/**
 * Base of the measurement messages: size, bytes and builders on top of the message's schema, and
 * adding many values to a repeated field.
 */
public abstract class ProtoCollections<MessageType extends ProtoCollections<MessageType, BuilderType>, BuilderType>
        implements MessageAccessor {
    public int memoizedHashCode;

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutput output);

    public abstract Message2 newBuilderForType();

    public abstract Message2 newBuilder();

    @Override
    public final int getSize() {
        return getSerializedSize();
    }

    public final byte[] toByteArray() {
        CodedOutput output = new CodedOutput();
        writeTo(output);
        return output.toByteArray();
    }

    @Override
    public final ByteStrings toByteString() {
        byte[] bytes = toByteArray();
        return bytes.length == 0 ? ByteStrings.EMPTY : new BytesLiteral(bytes);
    }

    @Override
    public final Message2 getDefaultMessage() {
        return newBuilderForType();
    }

    @Override
    public final void writeTo(CodedWriter writer) {
        SchemaRegistry.INSTANCE.getSchema(getClass()).writeTo((GeneratedMessage) this, writer);
    }

    /** Adds the values to the repeated field; a null value throws and nothing of it is added. */
    public static void addAll(Iterable values, List list) {
        if (values == null) {
            throw new NullPointerException();
        }
        if (values instanceof Collection) {
            ProtoUtil.checkCollection((Collection) values);
            list.addAll((Collection) values);
            return;
        }
        int start = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - start) + " is null.";
                while (list.size() > start) {
                    list.remove(list.size() - 1);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
