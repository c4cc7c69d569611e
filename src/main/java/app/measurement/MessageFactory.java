package app.measurement;

/** Makes an instance of a message class through its no-argument constructor. */
public final class MessageFactory {
    private MessageFactory() {
    }

    public static Object create(Class type) {
        try {
            java.lang.reflect.Constructor constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make an instance of " + type.getName(), e);
        }
    }
}
