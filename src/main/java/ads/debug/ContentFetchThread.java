/*
 * A daemon thread registers a resumed-activity tracker on the Application, then loops: every ten
 * seconds, if the process is in the foreground and an activity is resumed, it posts a read of that
 * activity's decor view to the main thread. The read walks the view tree there and keeps the
 * trimmed text with its String hash in volatile fields. The lifecycle callbacks write
 * resumedActivity on the main thread and the loop reads it, so the two only meet through that
 * volatile field.
 */
package ads.debug;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.internal.AdServices;

/**
 * The content hash thread that SharedPreferenceManager.startContentFetch starts once: while the
 * app is in the foreground it reads the text shown on the resumed activity's screen every
 * {@link #INTERVAL_MS} and keeps its hash. {@link #started} is set under {@link #lock} by the
 * starter, so start() runs at most once per thread object.
 */
public final class ContentFetchThread extends Thread {
    public static final long INTERVAL_MS = 10_000L;
    public static final int MAX_TEXT_LENGTH = 200;

    public final Object lock = new Object();
    public boolean started = false;

    public volatile Activity resumedActivity;
    public volatile String lastContent = "";
    public volatile int lastContentHash;

    public ContentFetchThread() {
        super("ContentFetchTask");
        // A daemon thread does not keep the process's VM alive when it ends.
        setDaemon(true);
    }

    @Override
    public void run() {
        Context appContext = AdServices.INSTANCE.cacheStore.appContext;
        // Lifecycle callbacks can only be registered on an Application, so without one the thread
        // ends before looping.
        if (appContext == null || !(appContext.getApplicationContext() instanceof Application)) {
            AdLog.info("ContentFetchTask: no application context, stopping.");
            return;
        }
        ((Application) appContext.getApplicationContext()).registerActivityLifecycleCallbacks(new ResumedActivityTracker());
        Handler mainHandler = new Handler(Looper.getMainLooper());
        while (!isInterrupted()) {
            try {
                // The volatile field is read once, so the null check and the view lookup use the
                // same activity.
                Activity activity = resumedActivity;
                if (activity != null && isForeground()) {
                    View root = activity.getWindow().getDecorView();
                    // Views may only be read on the main thread, so the walk is posted there
                    // instead of run here.
                    mainHandler.post(() -> readContent(root));
                }
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                AdLog.info("ContentFetchTask: interrupted, stopping.");
                return;
            } catch (RuntimeException e) {
                AdLog.errorWithThrowable("Error in ContentFetchTask", e);
                AdServices.INSTANCE.cacheStore.logException(e, "ContentFetchTask.run");
            }
        }
    }

    /** Reads the visible text of the view tree on the main thread and keeps it with its hash. */
    public void readContent(View root) {
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        String content = text.toString().trim();
        lastContent = content;
        lastContentHash = content.hashCode();
    }

    private static void collectText(View view, StringBuilder text) {
        // Once the cap is reached, the remaining views are skipped, and an invisible or gone view
        // hides its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE || text.length() >= MAX_TEXT_LENGTH) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value != null && value.length() > 0) {
                text.append(value).append(' ');
                // With 190 chars collected, a 15-char text plus its space makes 206, which is cut
                // back to 200.
                if (text.length() > MAX_TEXT_LENGTH) {
                    text.setLength(MAX_TEXT_LENGTH);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in child order, so earlier text fills the cap
            // first.
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }

    private static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo state = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(state);
        return state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /** Keeps the activity that is resumed now, so the loop reads the screen the user sees. */
    private final class ResumedActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The field is cleared only if the paused activity is the tracked one, so a late pause
            // of an older activity keeps a newer resumed one.
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
