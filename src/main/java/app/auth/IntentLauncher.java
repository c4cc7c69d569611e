/*
 * Starts a stored intent for a result through a lifecycle fragment with request code 2, so the
 * result returns to that fragment; a null intent is ignored.
 */
package app.auth;

import android.content.Intent;

import api.internal.LifecycleFragment;

public final class IntentLauncher extends ActivityTask {
    public final LifecycleFragment currente;
    public final Intent intent;

    public IntentLauncher(Intent intent, LifecycleFragment lifecycleFragment) {
        this.intent = intent;
        this.currente = lifecycleFragment;
    }

    @Override
    public final void start() {
        if (this.intent != null) {
            this.currente.startActivityForResult(this.intent, 2);
        }
    }
}
