package i6;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import b8.import__2;

/**
 * The app instance the remote-config client belongs to: its name ("[DEFAULT]" for the one made at
 * start), context, app and project ids, and its components. i6.InitProvider makes the default
 * instance when the process starts; if__4() hands it out.
 */
public final class goto__2 {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object LOCK = new Object();
    public static goto__2 defaultApp;

    /** The app's name. */
    public final String if__4;
    public final Context context;
    public final String appId;
    public final String projectId;
    /** The app's components, made on first request. */
    public final Components new__4;
    public volatile boolean deleted;

    public goto__2(Context context, String name, String appId, String projectId) {
        this.context = context;
        this.if__4 = name;
        this.appId = appId;
        this.projectId = projectId;
        this.new__4 = new Components(this);
        new__4.factories.put(import__2.class, import__2::new);
        new__4.factories.put(app.events.AnalyticsConnector.class, firebaseApp -> app.measurement.AnalyticsConnectorImpl.getInstance(firebaseApp.context));
    }

    /**
     * Makes the default app from the context's resources "google_app_id" and "project_id"; a
     * resource that is absent is replaced by the package name. InitProvider calls it once as the
     * application starts; the app it makes replaces any earlier one.
     */
    public static goto__2 initialize(Context context) {
        synchronized (LOCK) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultApp = new goto__2(appContext, DEFAULT_APP_NAME,
                    resourceString(appContext, "google_app_id"), resourceString(appContext, "project_id"));
            defaultApp.new__4.do__6(app.events.AnalyticsConnector.class);
            return defaultApp;
        }
    }

    public static String resourceString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? context.getPackageName() : context.getString(id);
    }

    /** Returns the default app; throws when the process has not made it. */
    public static goto__2 if__4() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default app is not initialized in this process. Make sure i6.InitProvider is declared in the manifest.");
            }
            return defaultApp;
        }
    }

    /** Throws once the app has been deleted. */
    public void do__6() {
        if (deleted) {
            throw new IllegalStateException("App " + if__4 + " was deleted");
        }
    }

    /**
     * The app's components, each made once from its factory on first request.
     */
    public static final class Components {
        public final goto__2 app;
        public final Map<Class<?>, Function<goto__2, ?>> factories = new HashMap<>();
        public final Map<Class<?>, Object> made = new HashMap<>();

        public Components(goto__2 app) {
            this.app = app;
        }

        public synchronized <T> T do__6(Class<T> type) {
            Object component = made.get(type);
            if (component == null) {
                Function<goto__2, ?> factory = factories.get(type);
                if (factory == null) {
                    throw new IllegalArgumentException("No component " + type.getName());
                }
                component = factory.apply(app);
                made.put(type, component);
            }
            return type.cast(component);
        }
    }
}
