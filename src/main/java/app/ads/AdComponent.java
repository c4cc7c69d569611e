package app.ads;

import android.content.Context;

/**
 * The per-ad component ComponentFactory builds (the ad's listener, context, SDK settings and
 * config, the executor its work runs on, the app id, the session state and the ad's listener set)
 * and an AdBundle is made with. No caller reads a member of it yet.
 */
public final class AdComponent {
    public final AdListener listener;
    public final Context context;
    public final AppSettings appSettings;
    public final AdConfig2 adConfig;
    public final TaskExecutor executor;
    public final String appId;
    public final SessionState sessionState;
    public final ListenerSetImpl listeners;

    public AdComponent(AdListener listener, Context context, AppSettings appSettings, AdConfig2 adConfig,
            TaskExecutor executor, String appId, SessionState sessionState, ListenerSetImpl listeners) {
        this.listener = listener;
        this.context = context;
        this.appSettings = appSettings;
        this.adConfig = adConfig;
        this.executor = executor;
        this.appId = appId;
        this.sessionState = sessionState;
        this.listeners = listeners;
    }
}
