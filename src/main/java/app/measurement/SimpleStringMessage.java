/*
 * Message type with a name and a value string, both starting empty. Its default instance is
 * registered in GeneratedMessage's shared map, and dynamicMethod hands out objects by request
 * code.
 */
package app.measurement;

public final class SimpleStringMessage extends GeneratedMessage implements OptionsProvider {
    public static final SimpleStringMessage DEFAULT_INSTANCE;
    public int bitField;
    public String name;
    public String value;

    static {
        SimpleStringMessage defaultInstance = new SimpleStringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.DEFAULT_INSTANCES.put(SimpleStringMessage.class, defaultInstance);
    }

    public SimpleStringMessage() {
        // Both fields share one empty string, so new messages never hold null there.
        String str = "";
        this.name = str;
        this.value = str;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes shift down by one: 1 returns the byte 1, 3 the schema info, 4 a new message, 5 an
        // EmptySchema and 6 the default. Any other code returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new EmptySchema();
            }
            return new SimpleStringMessage();
        }
        return (byte) 1;
    }
}
