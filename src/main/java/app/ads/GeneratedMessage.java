package app.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated protocol messages of the ads code. Each message answers the operations
 * of dynamicMethod by code: 1 is-initialized, 3 its message info, 4 a new mutable instance,
 * 5 a new builder, 6 its default instance.
 */
public abstract class GeneratedMessage<MessageT extends GeneratedMessage<MessageT, BuilderT>, BuilderT>
        implements ConfigSource {
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    /** The default instance of each message class, registered by the class as it loads. */
    public static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /** The fields read from the wire that this message's schema does not know. */
    public FieldSet unknownFields = FieldSet.DEFAULT_INSTANCE;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @Override
    public GeneratedMessage getConfig() {
        return (GeneratedMessage) dynamicMethod(GET_DEFAULT_INSTANCE, null, null);
    }

    @SuppressWarnings("unchecked")
    public final BuilderT createBuilder() {
        return (BuilderT) dynamicMethod(NEW_BUILDER, null, null);
    }

    /**
     * Freezes the repeated fields, so that a built message never shares a list that a builder
     * still changes.
     */
    public void makeImmutable() {
        for (Class<?> type = getClass(); type != GeneratedMessage.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !GrowableList.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    GrowableList<?> list = (GrowableList<?>) field.get(this);
                    if (list != null) {
                        list.makeImmutable();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** A mutable copy of a repeated field, with room to grow. */
    public static <E> GrowableList<E> mutableCopy(GrowableList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }

    /** The default instance of the class, loading the class first if it has not registered yet. */
    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage<?, ?>> T getDefaultInstance(Class<T> type) {
        GeneratedMessage<?, ?> instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return (T) instance;
    }
}
