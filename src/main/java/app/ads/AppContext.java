package app.ads;

import android.content.Context;

/**
 * The value {@link AppContextProvider} supplies: the task executor together with the app context.
 */
public final class AppContext {
    public final TaskExecutor executor;
    public final Context context;

    public AppContext(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
