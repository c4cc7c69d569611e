package app.ads;

import app.util.ThreadUtils;

public final class StringSupplier implements Provider5 {
    public StringSupplier(ModuleSource module) {
    }

    @Override
    public Object get() {
        String str = AdClientState.state.instanceId;
        ThreadUtils.assertNotNull(str);
        return str;
    }
}
