package app.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builder of a generated message: setters change {@code message} in place; once built, the
 * message is frozen and the next change works on a copy (copyOnWrite), so a built message never
 * changes afterwards.
 */
public abstract class AbstractBuilder<MessageT extends GeneratedMessage<MessageT, ?>,
        BuilderT extends AbstractBuilder<MessageT, BuilderT>> implements ConfigSource {
    // dynamicMethod codes of the generated messages.
    public static final int NEW_MUTABLE_INSTANCE = 4;

    public final MessageT defaultInstance;
    public MessageT message;
    public boolean isBuilt;

    protected AbstractBuilder(MessageT defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = newMutableInstance();
        this.isBuilt = false;
    }

    @SuppressWarnings("unchecked")
    private MessageT newMutableInstance() {
        return (MessageT) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
    }

    /** Replaces the built message by a fresh copy that the next setter may change. */
    public void copyOnWrite() {
        MessageT copy = newMutableInstance();
        copyFields(message, copy);
        message = copy;
    }

    // Copies every instance field of the message, up to the common base class.
    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    f.set(to, f.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot copy field " + f, e);
                }
            }
        }
    }

    /** Freezes and returns the message; later changes go to a copy. */
    public MessageT buildPartial() {
        if (isBuilt) {
            return message;
        }
        message.makeImmutable();
        isBuilt = true;
        return message;
    }

    public MessageT build() {
        return buildPartial();
    }

    @Override
    public GeneratedMessage getConfig() {
        return defaultInstance;
    }
}
