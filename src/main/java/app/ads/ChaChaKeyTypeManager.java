/*
 * Key type manager for ChaCha20-Poly1305 keys: it parses serialized key bytes into ConfigMessage3
 * and offers two named key formats. It creates new keys as ReportMessage instances with version 0
 * and 32 random bytes.
 */
package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChaChaKeyTypeManager extends KeyTypeBase<ConfigMessage3, ConfigBuilder> {
    @Override
    public final Message parseKey(ByteString keyProto) {
        return (ConfigMessage3) GeneratedMessage.parseFrom(ConfigMessage3.DEFAULT_INSTANCE, keyProto, ByteSource.empty());
    }

    @Override
    public final void validateKey(Message key) {
        ConfigMessage3 key2 = (ConfigMessage3) key;
    }

    @Override
    public final Map<String, KeyFormat<ConfigMessage3>> keyFormats() {
        HashMap hashMap = new HashMap<>();
        // Both formats share the same default message and differ only in the number passed to
        // KeyFormat.
        hashMap.put("CHACHA20_POLY1305", new KeyFormat<>(ConfigMessage3.DEFAULT_INSTANCE, 1));
        hashMap.put("CHACHA20_POLY1305_RAW", new KeyFormat<>(ConfigMessage3.DEFAULT_INSTANCE, 3));
        // Wrapped read-only, so callers cannot add or replace formats.
        return Collections.unmodifiableMap(hashMap);
    }

    public ChaChaKeyTypeManager(KeyRegistry registry, Class keyType) {
        super(keyType);
    }

    @Override
    public final Object createKey(Message keyFormat) {
        ConfigMessage3 format = (ConfigMessage3) keyFormat;
        ReportBuilder2 createBuilder = ReportMessage.DEFAULT_INSTANCE.createBuilder();
        // A builder already marked built is copied before each write, so the message returned
        // earlier by build() stays unchanged; clearing the flag sends further writes to the copy.
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((ReportMessage) createBuilder.message).version = 0;
        // 32 bytes is the 256-bit key length ChaCha20 requires.
        byte[] bytes = RandomUtils.bytes(32);
        ByteString copyFrom = ByteString.copyFrom(bytes, 0, bytes.length);
        if (createBuilder.isBuilt) {
            createBuilder.copyOnWrite();
            createBuilder.isBuilt = false;
        }
        ((ReportMessage) createBuilder.message).key = copyFrom;
        return (ReportMessage) createBuilder.build();
    }
}
