package app.measurement2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * The screen tracker: which screen is in front (from the activities, or set by the app with a
 * screen_view event), and the "_vs" screen view events when it changes.
 */
public final class ProcessingState extends AbstractMeasurementClient {
    public final Object lock = new Object();
    /** The screen the events are tagged with. */
    public volatile UploadRecord currentScreen;
    /** The last screen the app logged itself, and the one before it. */
    public volatile UploadRecord lastScreen;
    public UploadRecord previousScreen;
    /** The last screen logged by the app, kept while activities change. */
    public UploadRecord lastManualScreen;
    public final Map<Activity, UploadRecord> activityScreens = new WeakHashMap<>();
    public Activity currentActivity;
    public volatile boolean inForeground = true;
    public boolean duplicateCheckPending;
    /** A screen waiting for its delayed report, and the one to follow it. */
    public volatile UploadRecord pending;
    /** A screen task waiting to run; ClearSchedulerTask drops it. */
    public Runnable scheduledTask;
    public UploadRecord next;

    public ProcessingState(AppMeasurement app) {
        super(app);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** The current screen; with fallback set, the last screen the app logged when none is current. */
    public final UploadRecord getProcessingState(boolean fallback) {
        checkReady();
        checkInitialized();
        if (!fallback) {
            return this.currentScreen;
        }
        UploadRecord screen = this.currentScreen;
        return screen != null ? screen : this.lastManualScreen;
    }

    /** The simple name of the class, or the fallback for an anonymous class; cut to 100 characters. */
    public final String getScreenName(Class<?> type, String fallback) {
        String name = type.getCanonicalName();
        if (name == null) {
            return fallback;
        }
        String[] parts = name.split("\\.");
        String simple = parts.length > 0 ? parts[parts.length - 1] : "";
        return simple.length() > 100 ? simple.substring(0, 100) : simple;
    }

    /**
     * Makes screen (the new one) current. When it differs from previous a "_vs" event is
     * logged with both screens; with forceNew the engagement time on the previous screen goes with it.
     */
    public final void logScreenView(UploadRecord screen, UploadRecord previous, long elapsedRealtime, boolean forceNew, Bundle params) {
        checkInitialized();
        boolean reportEngagement = forceNew && this.currentScreen != null;
        boolean same = previous != null && previous.screenId == screen.screenId
                && Objects.equals(previous.screenClass, screen.screenClass)
                && Objects.equals(previous.screenName, screen.screenName);
        if (!same) {
            Bundle bundle = params != null ? new Bundle(params) : new Bundle();
            AnalyticsUtils.putScreenParams(screen, bundle, true);
            if (previous != null) {
                if (previous.screenName != null) {
                    bundle.putString("_pn", previous.screenName);
                }
                if (previous.screenClass != null) {
                    bundle.putString("_pc", previous.screenClass);
                }
                bundle.putLong("_pi", previous.screenId);
            }
            if (reportEngagement) {
                EngagementTimer timer = app.getServiceHandlerManager().engagementTimer;
                long engaged = elapsedRealtime - timer.lastElapsed;
                timer.lastElapsed = elapsedRealtime;
                if (engaged > 0L) {
                    app.getEventStore().addEngagementTime(bundle, engaged);
                }
            }
            // A screen the app logged is reported as "app" at the time it was logged.
            String origin = screen.compressed ? "app" : "auto";
            long timestamp = screen.compressed && screen.offset != 0L ? screen.offset : app.clock.currentTimeMillis();
            app.getActivityCallbacks().logEventDirect(origin, "_vs", timestamp, bundle);
        }
        this.currentScreen = screen;
        if (screen.compressed) {
            this.lastManualScreen = screen;
        }
    }

    /**
     * The app names the screen of a resumed activity. Names and classes are 1 to 100 characters;
     * a missing class is the activity's.
     */
    public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        if (!app.configReader.isScreenReportingEnabled()) {
            app.getLogger().warn.logMessage("setCurrentScreen cannot be called while screen reporting is disabled.");
            return;
        }
        UploadRecord previous;
        UploadRecord screen;
        synchronized (this.lock) {
            if (activity == null || activity != this.currentActivity || !this.inForeground) {
                app.getLogger().warn.logMessage("setCurrentScreen must be called with the activity in the foreground");
                return;
            }
            if (screenClass == null) {
                screenClass = getScreenName(activity.getClass(), "Activity");
            }
            if ((screenName != null && (screenName.isEmpty() || screenName.length() > 100))
                    || screenClass.isEmpty() || screenClass.length() > 100) {
                app.getLogger().warn.logWithArgs("Invalid screen name or class length. Name, class", screenName, screenClass);
                return;
            }
            previous = this.activityScreens.get(activity);
            if (previous != null && Objects.equals(previous.screenName, screenName) && Objects.equals(previous.screenClass, screenClass)) {
                app.getLogger().warn.logMessage("setCurrentScreen cannot be called with the same class and name");
                return;
            }
            screen = new UploadRecord(screenName, screenClass, app.getEventStore().nextRandomId());
            this.activityScreens.put(activity, screen);
        }
        app.getModuleRegistry().execute(new DeferredScreenViewTask(this, screen, previous, app.clock.elapsedRealtime(), true));
    }

    /** The activity came to the front: its screen becomes current. */
    public final void onActivityResumed(Activity activity) {
        UploadRecord screen;
        synchronized (this.lock) {
            this.inForeground = true;
            if (activity != this.currentActivity) {
                this.currentActivity = activity;
                this.duplicateCheckPending = false;
            }
            screen = this.activityScreens.get(activity);
            if (screen == null) {
                screen = new UploadRecord(null, getScreenName(activity.getClass(), "Activity"), app.getEventStore().nextRandomId());
                this.activityScreens.put(activity, screen);
            }
        }
        if (!app.configReader.isScreenReportingEnabled()) {
            this.currentScreen = screen;
            return;
        }
        UploadRecord previous = this.currentScreen != null ? this.currentScreen : this.lastScreen;
        this.lastScreen = null;
        app.getModuleRegistry().execute(new DeferredScreenViewTask(this, screen, previous, app.clock.elapsedRealtime(), false));
    }

    /**
     * The activity left the front: no screen is current until the next one resumes. On the worker
     * the ad exposure so far is logged (ResetTimestampTask, DelayedUpload); with screen reporting
     * the service is also told that no screen shows.
     */
    public final void onActivityPaused(Activity activity) {
        synchronized (this.lock) {
            this.inForeground = false;
            this.duplicateCheckPending = true;
        }
        long elapsed = app.clock.elapsedRealtime();
        if (!app.configReader.isScreenReportingEnabled()) {
            this.currentScreen = null;
            app.getModuleRegistry().execute(new ResetTimestampTask(this, elapsed));
            return;
        }
        UploadRecord screen;
        synchronized (this.lock) {
            screen = this.activityScreens.get(activity);
        }
        this.lastScreen = this.currentScreen;
        this.currentScreen = null;
        app.getModuleRegistry().execute(new DelayedUpload(this, screen, elapsed));
    }

    /** The screen left the front at the given elapsed time: the ad exposure so far is logged. */
    public final void enqueue(UploadRecord screen, boolean force, long elapsed) {
        checkInitialized();
        app.getUploaderInstance().resetTimestamp(screen, elapsed);
    }

    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            if (activity == this.currentActivity) {
                this.currentActivity = null;
            }
            this.activityScreens.remove(activity);
        }
    }
}
