/*
 * Provider that returns the size parser held by an AdViewModule and fails through checkNotNull
 * when it is null.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ValueSupplier3 implements Provider2 {
    public final AdViewModule holder;

    public ValueSupplier3(AdViewModule module) {
        this.holder = module;
    }

    @Override
    public final Object provide() {
        SizeParser sizeParser = this.holder.sizeParser;
        ThreadUtils.checkNotNull(sizeParser);
        return sizeParser;
    }
}
