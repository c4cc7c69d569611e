/*
 * Builds a MAC primitive from a key message, using the key's bytes and the size from its
 * parameters.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class KeysetFactory extends PrimitiveFactory {
    public KeysetFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        SettingsMessage2 key = (SettingsMessage2) obj;
        // If metadata is null, the size comes from KeyParams.DEFAULT_INSTANCE.
        return new MacPrimitive(key.mode.toByteArray(), (key.metadata == null ? KeyParams.DEFAULT_INSTANCE : key.metadata).size);
    }
}
