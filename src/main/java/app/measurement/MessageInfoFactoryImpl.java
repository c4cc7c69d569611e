/*
 * Resolves a FieldSchema for a GeneratedMessage subclass by asking the class's default instance
 * for it. It also reports whether a given class qualifies.
 */
package app.measurement;

/**
 * A factory that supplies a {@link FieldSchema} for generated message types.
 */
public final class MessageInfoFactoryImpl implements SchemaProvider {

  public static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

  @Override
  public final FieldSchema getSchema(Class<?> messageType) {
    if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }

    try {
      // Any failure in this lookup, including a result of the wrong type, is rethrown as a
      // RuntimeException that names the class.
      return (FieldSchema) GeneratedMessage.getDefaultInstance(messageType.asSubclass(GeneratedMessage.class)).dynamicMethod(3, null, null);
    } catch (Exception ex) {
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), ex);
    }
  }

  @Override
  public final boolean isSupported(Class<?> messageType) {
    return GeneratedMessage.class.isAssignableFrom(messageType);
  }
}
