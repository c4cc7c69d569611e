package i6;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import b8.RemoteConfigComponent;

/**
 * The app instance the remote-config client belongs to: its name ("[DEFAULT]" for the one made at
 * start), context, app and project ids, and its components. i6.InitProvider makes the default
 * instance when the process starts; getInstance() hands it out.
 */
public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object LOCK = new Object();
    public static FirebaseApp defaultApp;

    public final String name;
    public final Context context;
    public final String appId;
    public final String projectId;
    /** The app's components, made on first request. */
    public final Components components;
    public volatile boolean deleted;

    public FirebaseApp(Context context, String name, String appId, String projectId) {
        this.context = context;
        this.name = name;
        this.appId = appId;
        this.projectId = projectId;
        this.components = new Components(this);
        components.factories.put(RemoteConfigComponent.class, RemoteConfigComponent::new);
        components.factories.put(app.events.AnalyticsConnector.class, firebaseApp -> app.measurement.AnalyticsConnectorImpl.getInstance(firebaseApp.context));
    }

    /**
     * Makes the default app from the context's resources "google_app_id" and "project_id"; a
     * resource that is absent is replaced by the package name. InitProvider calls it once as the
     * application starts; the app it makes replaces any earlier one.
     */
    public static FirebaseApp initialize(Context context) {
        synchronized (LOCK) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultApp = new FirebaseApp(appContext, DEFAULT_APP_NAME,
                    resourceString(appContext, "google_app_id"), resourceString(appContext, "project_id"));
            defaultApp.components.get(app.events.AnalyticsConnector.class);
            return defaultApp;
        }
    }

    public static String resourceString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? context.getPackageName() : context.getString(id);
    }

    /** Returns the default app; throws when the process has not made it. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default app is not initialized in this process. Make sure i6.InitProvider is declared in the manifest.");
            }
            return defaultApp;
        }
    }

    /** Throws once the app has been deleted. */
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }

    /**
     * The app's components, each made once from its factory on first request.
     */
    public static final class Components {
        public final FirebaseApp app;
        public final Map<Class<?>, Function<FirebaseApp, ?>> factories = new HashMap<>();
        public final Map<Class<?>, Object> made = new HashMap<>();

        public Components(FirebaseApp app) {
            this.app = app;
        }

        public synchronized <T> T get(Class<T> type) {
            Object component = made.get(type);
            if (component == null) {
                Function<FirebaseApp, ?> factory = factories.get(type);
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
