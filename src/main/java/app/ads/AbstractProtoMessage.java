/*
 * Base for generated messages that also serve as a ConfigSource, adding a public extensions set
 * that the constructor starts at UnknownFieldSet.getDefaultInstance() so it begins non-null.
 */
package app.ads;

public abstract class AbstractProtoMessage<
    MessageType extends AbstractProtoMessage<MessageType, BuilderType>,
    BuilderType>
    extends GeneratedMessage<MessageType, BuilderType> implements ConfigSource {

  /** The message's extensions (protobuf ExtendableMessage.extensions; MessageSerializer reads them). */
  public UnknownFieldSet extensions;

  public AbstractProtoMessage() {
    this.extensions = UnknownFieldSet.getDefaultInstance();
  }

}
