/*
 * Handles a click in the debug dialog. Its which argument is compared against each item index in a
 * fixed order, and the first match wins. Ad Information opens a second dialog with a Share button.
 * Creative Preview and Troubleshooting submit FlushTask and ReportTask to the default dispatcher.
 * Ad Inspector runs a DeferredTask inline on the click thread. The last item opens the gesture
 * dialog.
 */
package ads.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import ads.internal.AdServices;

import app.ads.TaskExecutors;

/**
 * Handles the choice made in the debug dialog of a {@link DebugMenu}; each choice is matched by
 * the index its item got (-1 when the item was left out).
 */
public final class ScriptValue implements DialogInterface.OnClickListener {
    public final DebugMenu owner;
    /**
     * An item that is left out gets -1. List clicks report positions from 0, so a left-out item
     * can never match.
     */
    public final int adInfoIndex;
    public final int previewIndex;
    public final int troubleshootingIndex;
    public final int inspectorIndex;
    public final int inspectorSettingsIndex;

    public ScriptValue(DebugMenu owner, int adInfoIndex, int previewIndex, int troubleshootingIndex,
            int inspectorIndex, int inspectorSettingsIndex) {
        this.owner = owner;
        this.adInfoIndex = adInfoIndex;
        this.previewIndex = previewIndex;
        this.troubleshootingIndex = troubleshootingIndex;
        this.inspectorIndex = inspectorIndex;
        this.inspectorSettingsIndex = inspectorSettingsIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DebugMenu menu = this.owner;
        // If two indexes were ever equal, only the earlier branch in this chain would run.
        if (which == adInfoIndex) {
            // Shows what the menu knows of the ad, with a way to share it.
            if (!(menu.context instanceof Activity)) {
                AdLog.info("Can not create dialog without Activity Context");
                return;
            }
            String info = menu.toString();
            // The fixed text replaces menu.toString() only when both the debug signal and the ad
            // unit ID are empty. If either one is set, the full description is shown.
            if (TextUtils.isEmpty(menu.debugSignal) && TextUtils.isEmpty(menu.adUnitId)) {
                info = "No debug information";
            }
            // The dialog theme comes from the shared AdServices settings, not from the activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(menu.context, AdServices.INSTANCE.settings.getAlertDialogTheme());
            builder.setMessage(info);
            builder.setTitle("Ad Information");
            // The Share listener gets exactly the text shown, including the fallback text.
            builder.setPositiveButton("Share", new ShareClickListener(menu, info));
            builder.setNegativeButton("Close", NoOpClickListener.INSTANCE);
            builder.create().show();
        } else if (which == previewIndex) {
            AdLog.verbose("Debug mode [Creative Preview] selected.");
            // The task runs on the dispatcher, so the click handler returns at once.
            TaskExecutors.defaultDispatcher.execute(new FlushTask(menu));
        } else if (which == troubleshootingIndex) {
            AdLog.verbose("Debug mode [Troubleshooting] selected.");
            TaskExecutors.defaultDispatcher.execute(new ReportTask(menu));
        } else if (which == inspectorIndex) {
            AdLog.verbose("Debug mode [Ad Inspector] selected.");
            // run() is called right here on the click thread. The dispatcher is only handed to the
            // task.
            new DeferredTask(menu, TaskExecutors.defaultDispatcher).run();
        } else if (which == inspectorSettingsIndex) {
            // Any which value that matches none of the indexes falls through without doing
            // anything.
            menu.showGestureDialog(menu.context);
        }
    }
}
