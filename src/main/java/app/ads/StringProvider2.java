/*
 * Returns the holder's current config value on each call, passing it through
 * ThreadUtils.checkNotNull first.
 */
package app.ads;

import app.util.ThreadUtils;

public final class StringProvider2 implements Provider2 {
    public final VersionedConfig holder;

    public StringProvider2(VersionedConfig holder) {
        this.holder = holder;
    }

    @Override
    public final Object provide() {
        String value = this.holder.config.value;
        ThreadUtils.checkNotNull(value);
        return value;
    }
}
