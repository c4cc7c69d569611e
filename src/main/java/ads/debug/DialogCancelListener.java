/*
 * Reopens the debug dialog whenever a dialog using this listener is cancelled, for example by the
 * back button.
 */
package ads.debug;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DebugMenu host;

    public DialogCancelListener(DebugMenu debugMenu) {
        this.host = debugMenu;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.host.showDebugDialog();
    }
}
