/*
 * Takes Application activity lifecycle callbacks to register with an implementation.
 */
package app.ads;

import android.app.Application;

public interface LifecycleRegistrar2 {
    void register(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks);
}
