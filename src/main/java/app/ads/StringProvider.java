package app.ads;

import app.common.ThreadUtils;

public final class StringProvider implements Supplier {
    public final VersionedConfig versionedConfig;

    public StringProvider(VersionedConfig versionedConfig) {
        this.versionedConfig = versionedConfig;
    }

    @Override
    public final Object get() {
        return getValue();
    }

    public final String getValue() {
        String str = this.versionedConfig.config.value;
        ThreadUtils.checkNotNull(str);
        return str;
    }
}
