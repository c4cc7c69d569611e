package app.ads;

import android.content.Context;

public final class ContextProvider2 implements Supplier {
    public final Provider2<Context> contextProvider;

    public ContextProvider2(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(((ContextSupplier)contextProvider).getContext());
    }
}
