/*
 * Supplies the instance id held in AdClientState's state, checked to be non-null before it is
 * returned.
 */
package app.ads;

import app.util.ThreadUtils;

public final class StringSupplier implements Provider2 {
    public StringSupplier(ModuleSource module) {
    }

    @Override
    public Object provide() {
        String str = AdClientState.state.instanceId;
        ThreadUtils.checkNotNull(str);
        return str;
    }
}
