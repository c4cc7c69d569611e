package app.ads;

import android.content.Context;

/**
 * The config loader that ContextProviderHolder provides: made on the default task dispatcher with
 * the app context, both kept as given.
 */
public final class ConfigLoader {
    public final TaskExecutor executor;
    public final Context context;

    public ConfigLoader(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
