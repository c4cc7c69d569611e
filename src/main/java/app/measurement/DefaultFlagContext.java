package app.measurement;

import android.content.Context;

import java.util.Map;

/** The flag context of an application: its context and the memoized loader of its flag texts. */
public final class DefaultFlagContext implements FlagContext {
    public final Context context;
    public final Lazy loader;

    public DefaultFlagContext(Context context, Lazy loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Map<String, String> getValues() {
        return (Map<String, String>) loader.get();
    }
}
