/*
 * Callbacks for lifecycle stages, plus a reset and a generic event that carries two strings.
 */
package app.ads;

public interface LifecycleCallbacks3 {
    void onPause();

    void onDestroy();

    void onResume();

    void onCreate();

    void onEvent(RemoteInfoInterface eventData, String str, String str2);

    void onReset();
}
