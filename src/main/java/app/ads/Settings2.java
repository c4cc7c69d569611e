/*
 * Message type with three fields. Its dynamicMethod answers requests from the generated-message
 * runtime, and its single default instance is created during class initialization and registered
 * in GeneratedMessage.defaultInstances.
 */
package app.ads;

public final class Settings2 extends GeneratedMessage<Settings2, Settings2Builder> implements ConfigSource {
    public static final Settings2 DEFAULT_INSTANCE;
    public int sampleCount;
    public boolean enabled;
    public int level;


    // Answers the generated-message runtime's requests, selected by methodToInvoke.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object unusedArg2) {
        // The cases are offset by one. Values 1, 3, 4, 5 and 6 return byte 1, the schema info, a
        // new instance, a new builder and the default instance; any other value, including 2,
        // returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return ((byte) 1);
            case 2: {
                // The descriptor objects and the default instance together make up the
                // RawMessageInfo schema.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Settings2();
            }
            case 4: {
                return new Settings2Builder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        Settings2 generatedMessageLite = new Settings2();
        DEFAULT_INSTANCE = generatedMessageLite;
        // Registering by class during static initialization lets runtime lookups find the default
        // instance as soon as the class is loaded.
        GeneratedMessage.defaultInstances.put(Settings2.class, generatedMessageLite);
    }

}
