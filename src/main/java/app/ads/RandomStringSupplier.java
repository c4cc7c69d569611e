/*
 * Supplies a non-negative random integer as a decimal string; masking the sign bit turns, for
 * example, -1 into 2147483647.
 */
package app.ads;

import app.util.ThreadUtils;

public final class RandomStringSupplier implements Provider2 {
    @Override
    public Object provide() {
        String valueOf = String.valueOf(MobileAds.INSTANCE.random.nextInt() & 0x7fffffff);
        ThreadUtils.checkNotNull(valueOf);
        return valueOf;
    }
}
