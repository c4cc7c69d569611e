/*
 * Manages ECIES public keys: parses key bytes into EciesPublicKeyProto, validates the version
 * against 0 and checks the public key, and builds primitives through an EcPublicKeyFactory set up
 * for AeadEncrypter.
 */
package app.ads;

import app.util.ThreadUtils;

import java.security.GeneralSecurityException;


public final class EciesPublicKeyManager extends KeyManagerBase<EciesPublicKeyProto> {
    @Override
    public final void validateKey(Message key) throws GeneralSecurityException {
        EciesPublicKeyProto key2 = (EciesPublicKeyProto) key;
        // Either check may throw GeneralSecurityException, which rejects the key.
        Validators.validateVersion(key2.version, 0);
        ThreadUtils.validatePublicKey(key2.getPublicKey());
    }

    @Override
    public final Message parseKey(ByteString keyProto) {
        return (EciesPublicKeyProto) GeneratedMessage.parseFrom(EciesPublicKeyProto.DEFAULT_INSTANCE, keyProto, ByteSource.empty());
    }

    public EciesPublicKeyManager() {
        super(EciesPublicKeyProto.class, new EcPublicKeyFactory(AeadEncrypter.class));
    }

    @Override
    public final int getVersion() {
        return 5;
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }
}
