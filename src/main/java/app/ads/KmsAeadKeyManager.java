/*
 * Key manager that ties its key type to DeviceSettings protos and an AEAD primitive factory.
 * parseKey turns bytes into a DeviceSettings message, validateKey checks that message's version,
 * and getKeyFormat returns a format factory bound to this manager.
 */
package app.ads;

import java.security.GeneralSecurityException;

/** Key manager for KMS AEAD keys. */
public final class KmsAeadKeyManager extends KeyManagerBase {

  public KmsAeadKeyManager() {
    super(
        DeviceSettings.class,
        new AeadPrimitiveFactory(AeadPrimitive.class));
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public final int getVersion() {
    return 6;
  }

  @Override
  public final KeyFormatFactory<ValueConfig, DeviceSettings> getKeyFormat() {
    return new KmsKeyFormatFactory(this, ValueConfig.class);
  }

  @Override
  public final void validateKey(ProtoMessage keyProto) throws GeneralSecurityException {
    // A message that is not a DeviceSettings throws ClassCastException here, before any version
    // check.
    KeyValidators.validateVersion(((DeviceSettings) keyProto).version, 0);
  }

  @Override
  public final ProtoMessage parseKey(ByteString bytes) {
    ByteSource registry = ByteSource.getInstance();
    return (DeviceSettings)
        ProtoParser.parseFrom(DeviceSettings.DEFAULT_INSTANCE, bytes, registry);
  }
}
