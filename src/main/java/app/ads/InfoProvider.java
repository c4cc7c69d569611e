package app.ads;

import android.content.Context;

public final class InfoProvider implements ObjectFactory {
    public final Provider2<Context> contextProvider;
    public InfoProvider(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    @Override
    public final Object get() {
        Context context = contextProvider.get();
        return new RemoteAdClient(context);
    }
}
