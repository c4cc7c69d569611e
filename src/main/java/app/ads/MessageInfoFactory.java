/*
 * Supplies MessageInfo for GeneratedMessage subclasses by asking each class's default instance for
 * it, through one shared INSTANCE.
 */
package app.ads;


public final class MessageInfoFactory implements ClassRegistry {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean supports(Class<?> clazz) {
        return GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageInfo getFor(Class<?> clazz) {
        String valueOf;
        if (GeneratedMessage.class.isAssignableFrom(clazz)) {
            try {
                // Any failure in the default-instance lookup or the dynamic call is rethrown as a
                // RuntimeException naming the class, with the original kept as the cause.
                return (MessageInfo) GeneratedMessage.getDefaultInstance(clazz.asSubclass(GeneratedMessage.class)).dynamicMethod(3, null, null);
            } catch (Exception e) {
                String name = clazz.getName();
                throw new RuntimeException(new StringBuilder(34 + String.valueOf(name).length()).append("Unable to get message info for ").append(name).toString(), e);
            }
        }
        // Classes for which supports returns false end here with IllegalArgumentException, so
        // callers should check supports first.
        valueOf = String.valueOf(clazz.getName());
        throw new IllegalArgumentException(new StringBuilder(28 + String.valueOf(valueOf).length()).append("Unsupported message type: ").append(valueOf).toString());
    }
}
