/*
 * Provider that returns the string value held in a VersionedConfig's config.
 */
package app.ads;

import app.util.ThreadUtils;

public final class StringProvider implements Provider2 {
    public final VersionedConfig versionedConfig;

    public StringProvider(VersionedConfig versionedConfig) {
        this.versionedConfig = versionedConfig;
    }

    @Override
    public final Object provide() {
        return getValue();
    }

    public final String getValue() {
        // The value is read from the config again on each call and passed through checkNotNull
        // before being returned.
        String str = this.versionedConfig.config.value;
        ThreadUtils.checkNotNull(str);
        return str;
    }
}
