/*
 * Dialog click listener that, for any button or item pressed, reopens the owning debug menu's main
 * debug dialog.
 */
package ads.debug;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final DebugMenu owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.showDebugDialog();
    }

    public CancelClickListener(DebugMenu owner) {
        this.owner = owner;
    }
}
