package app.auth;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

/**
 * The button action of an error dialog: starts the resolution activity, then dismisses the dialog
 * whether or not an activity was found.
 */
public abstract class ActivityTask implements DialogInterface.OnClickListener {
    public abstract void start();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            start();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }
}
