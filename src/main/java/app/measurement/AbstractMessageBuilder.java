/*
 * Empty generic base tying a message type to its own self-typed builder type.
 */
package app.measurement;

public abstract class AbstractMessageBuilder<MessageType extends ProtoCollections<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
    implements Message2 {
}
