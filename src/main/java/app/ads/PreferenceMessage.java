/*
 * Message holding a name, three mode values, a version, a config value, a type and a level. A
 * shared default instance is registered at class load, and structural requests are answered
 * through dynamicMethod.
 */
package app.ads;


public final class PreferenceMessage extends GeneratedMessage<PreferenceMessage, PreferenceMessageBuilder> implements ConfigSource {
    public static final PreferenceMessage DEFAULT_INSTANCE;

    public String name;

    public int firstMode;

    public int bitField0;

    public int secondMode;

    public int thirdMode;

    public ProtoVersion protoVersion;

    public ConfigValue configValue;

    public int type;

    public int level;

    static {
        PreferenceMessage instance = new PreferenceMessage();
        DEFAULT_INSTANCE = instance;
        // Registered during class initialization, so the default is in the shared map before any
        // instance is used.
        GeneratedMessage.defaultInstances.put(PreferenceMessage.class, instance);
    }

    public PreferenceMessage() {
        this.name = "";
        this.secondMode = 1000;
        this.thirdMode = 1000;
        this.firstMode = 1000;
    }

    public static void setConfigValue(PreferenceMessage message, ConfigValue value) {
        // A null value throws NullPointerException here before any field changes; afterwards bit 8
        // in bitField0 marks configValue as set.
        value.getClass();
        message.configValue = value;
        message.bitField0 |= 8;
    }

    @Override
    public final Object dynamicMethod(int type, Object arg0, Object arg1) {
        // Request codes are 1-based: 1 returns byte 1, 3 the schema info, 4 a new empty message, 5
        // a new builder and 6 the default instance; 2 and any other code return null.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", PreferenceValidators.DEFAULT_VALIDATOR, "", PreferenceValidators.DEFAULT_VALIDATOR, "", PreferenceValidators.DEFAULT_VALIDATOR});
            case 3:
                return new PreferenceMessage();
            case 4:
                return new PreferenceMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
