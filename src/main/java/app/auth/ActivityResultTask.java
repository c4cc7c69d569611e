/*
 * Launches a stored intent through a stored activity with a fixed request code when started, so
 * the result comes back to that activity's result callback.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultTask extends ActivityTask {
    public final Activity activity;
    public final int requestCode;
    public final Intent intent;

    public ActivityResultTask(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void start() {
        // A null intent makes start do nothing.
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
