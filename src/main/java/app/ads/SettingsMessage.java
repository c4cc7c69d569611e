/*
 * Generated protobuf-style message with a version, an options message and extras, tracked by a
 * presence bitfield. A static initializer creates the shared default instance and registers it in
 * the base class map. dynamicMethod answers the base class's numbered requests for initialization
 * state, schema info, new instances, builders and the default.
 */
package app.ads;

public final class SettingsMessage extends GeneratedMessage<SettingsMessage, MessageBuilder16> implements ConfigSource {
    public static final SettingsMessage DEFAULT_INSTANCE;
    public int bitField;
    public int version;
    public ProtoOptions settings;
    public ExtrasMessage extras;

    public SettingsMessage() {
    }

    public static void setSettings(SettingsMessage builder, ProtoOptions verified) {
        // Forces a NullPointerException on null before any field changes; then bit value 2 marks
        // the settings field as present.
        verified.getClass();
        builder.settings = verified;
        builder.bitField |= 2;
    }

    public static MessageBuilder16 getDefaultSettings() {
        // Builders start from the shared default instance.
        return (MessageBuilder16) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Operations are numbered from 1, so op 1 maps to case 0 and op 6 to case 5; op 2 and any
        // unknown op return null.
        switch (op - 1) {
            case 0:
                // Reports the message as initialized.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", FieldVerifier.INSTANCE, "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder16(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SettingsMessage message = new SettingsMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.defaultInstances.put(SettingsMessage.class, message);
    }
}
