package app.ads;

public abstract class AbstractProtoMessage<
    MessageType extends AbstractProtoMessage<MessageType, BuilderType>,
    BuilderType>
    extends GeneratedMessage<MessageType, BuilderType> implements ConfigSource {

  public UnknownFieldSet unknownFields;

  public AbstractProtoMessage() {
    UnknownFieldSet.getDefaultInstance();
    throw null;
  }

}
