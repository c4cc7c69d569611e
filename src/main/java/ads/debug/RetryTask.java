/*
 * Runnable that reopens the gesture-setup dialog on the owning debug menu, using that menu's own
 * context.
 */
package ads.debug;

import android.content.Context;

public final class RetryTask implements Runnable {

    public final DebugMenu owner;

    @Override
    public final void run() {
        DebugMenu owner = this.owner;
        Context context = owner.context;
        owner.showGestureDialog(context);
    }

    public RetryTask(DebugMenu owner) {
        this.owner = owner;
    }
}
