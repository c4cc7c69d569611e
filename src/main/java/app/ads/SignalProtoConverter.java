/*
 * Turns serialized ValueConfig protos into DeviceSettings messages. fromByteString parses the
 * bytes into a ValueConfig. convert then copies that config into a new DeviceSettings with version
 * 0 and returns the built message.
 */
package app.ads;

public final class SignalProtoConverter extends ProtoConverterBase {
    public SignalProtoConverter(KmsAeadKeyManager kmsAeadKeyManager, Class cls) {
        super(cls);
    }

    @Override
    public final MessageLite fromByteString(ByteString byteString) {
        return (ValueConfig) GeneratedMessage.parseFrom(ValueConfig.DEFAULT_INSTANCE, byteString, ByteSource.empty());
    }

    @Override
    public final Object convert(MessageLite messageLite) {
        ValueConfig valueConfig = (ValueConfig) messageLite;
        // Starts from a builder of the DeviceSettings default instance.
        AbstractBuilder builder = (DeviceSettingsBuilder) DeviceSettings.DEFAULT_INSTANCE.createBuilder();
        // a built builder copies its message before it is changed again
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        DeviceSettings.setConfig((DeviceSettings) builder.instance, valueConfig);
        // The guard runs again before the version write, so each direct change to builder.instance
        // lands on an unshared copy.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((DeviceSettings) builder.instance).version = 0;
        return (DeviceSettings) builder.build();
    }

    @Override
    public final void validate(MessageLite messageLite) {
        ValueConfig valueConfig = (ValueConfig) messageLite;
    }
}
