/*
 * Builds and shows an alert titled "Error" or "Info" with the given message. When hasLearnMore is
 * set, the dialog has only a neutral Dismiss button. Otherwise it offers Learn More, handled by a
 * LearnMoreListener that gets this task, next to Dismiss.
 */
package ads.debug;

import android.app.AlertDialog;
import android.content.Context;

public final class ErrorDialogTask implements Runnable {
    public final Context context;
    public final boolean hasLearnMore;
    public final boolean isError;
    public final String message;

    public ErrorDialogTask(Context context, String str, boolean isError, boolean hasLearnMore) {
        this.context = context;
        this.message = str;
        this.isError = isError;
        this.hasLearnMore = hasLearnMore;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.message);
        builder.setTitle(this.isError ? "Error" : "Info");
        if (this.hasLearnMore) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new LearnMoreListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        // AlertDialog must be created and shown on a thread with a Looper, so this Runnable is
        // expected to run on the UI thread.
        builder.create().show();
    }
}
