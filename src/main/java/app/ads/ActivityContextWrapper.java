/*
 * Wraps a context so system services come from the given context, while the inherited base is that
 * context's application context. Calling setBaseContext again refreshes all three fields and
 * re-targets the wrapper.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper {
    public Activity activity;
    public Context appContext;
    public Context baseContext;

    public ActivityContextWrapper(Context context) {
        super(context);
        setBaseContext(context);
    }

    @Override
    public final Object getSystemService(String str) {
        return baseContext.getSystemService(str);
    }

    @Override
    public final void setBaseContext(Context context) {
        appContext = context.getApplicationContext();
        activity = context instanceof Activity ? (Activity) context : null;
        baseContext = context;
        // Super receives the application context, so inherited lookups never go through an
        // activity; startActivity checks the activity field first.
        super.setBaseContext(appContext);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (activity != null) {
            activity.startActivity(intent);
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context.
        intent.setFlags(268435456);
        appContext.startActivity(intent);
    }
}
