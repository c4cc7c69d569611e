package app.ads;

import common.ThreadUtils;

public final class ValueSupplier3 implements Supplier {
    public final AdViewModule holder;

    public ValueSupplier3(AdViewModule module) {
        this.holder = module;
    }

    @Override
    public final Object getValue() {
        SizeParser sizeParser = this.holder.sizeParser;
        ThreadUtils.checkNotNull(sizeParser);
        return sizeParser;
    }
}
