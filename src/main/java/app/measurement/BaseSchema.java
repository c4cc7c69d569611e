package app.measurement;

/**
 * Base of the builders of the measurement messages. The builder changes its own message; once
 * built, that message is shared, and the next change works on a copy (copyOnWrite).
 */
public abstract class BaseSchema<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends BaseSchema<MessageType, BuilderType>>
        extends AbstractMessageBuilder<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    public MessageType message;
    /** True once build() handed the message out. */
    public boolean shared;

    @SuppressWarnings("unchecked")
    public BaseSchema(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (MessageType) defaultInstance.dynamicMethod(4, null, null);
        this.shared = false;
    }

    /** Replaces the message by a copy of it, so that a built message is left unchanged. */
    @SuppressWarnings("unchecked")
    public final void copyOnWrite() {
        MessageType copy = (MessageType) defaultInstance.dynamicMethod(4, null, null);
        SchemaRegistry.INSTANCE.getSchema(copy.getClass()).mergeFrom(copy, message);
        this.message = copy;
    }

    @SuppressWarnings("unchecked")
    public final BuilderType mergeFrom(MessageType other) {
        if (shared) {
            copyOnWrite();
            shared = false;
        }
        SchemaRegistry.INSTANCE.getSchema(message.getClass()).mergeFrom(message, other);
        return (BuilderType) this;
    }

    /** The message, with its repeated fields frozen; later changes go to a copy. */
    public final MessageType build() {
        if (!shared) {
            SchemaRegistry.INSTANCE.getSchema(message.getClass()).makeImmutable(message);
            shared = true;
        }
        return message;
    }

    /** A new builder holding a copy of this builder's message. */
    @SuppressWarnings("unchecked")
    @Override
    public BuilderType clone() {
        BuilderType copy = (BuilderType) defaultInstance.newBuilderForType();
        copy.mergeFrom(build());
        return copy;
    }

    @Override
    public final MessageAccessor getOptions() {
        return defaultInstance;
    }
}
