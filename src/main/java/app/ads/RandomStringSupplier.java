package app.ads;

import app.util.ThreadUtils;

public final class RandomStringSupplier implements Provider5 {
    @Override
    public Object get() {
        String valueOf = String.valueOf(AdClientState.state.random.nextInt() & 0x7fffffff);
        ThreadUtils.checkNotNull(valueOf);
        return valueOf;
    }
}
