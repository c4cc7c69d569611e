/*
 * Empty abstract base that binds a message type to its builder type through the two type
 * parameters. It declares no members of its own.
 */
package app.ads;

public abstract class MessageBuilder9<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder9<MessageType, BuilderType>> implements Cloneable, ConfigSource {
}
