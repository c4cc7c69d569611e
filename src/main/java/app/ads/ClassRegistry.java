package app.ads;

/**
 * Protobuf's message-info factory: whether it can describe a message class, and the description
 * (MessageInfoFactory for generated messages; UnsupportedMessageInfoFactory supports none).
 */
public interface ClassRegistry {
    boolean supports(Class<?> cls);

    MessageInfo getFor(Class<?> cls);
}
