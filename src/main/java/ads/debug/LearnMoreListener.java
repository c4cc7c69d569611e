package ads.debug;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Learn More" button of the {@link ErrorDialogTask} dialog: opens the ads help page in the
 * browser.
 */
public final class LearnMoreListener implements DialogInterface.OnClickListener {
    public static final String HELP_URL = "https://developers.google.com/admob/android/test-ads";

    public final ErrorDialogTask task;

    public LearnMoreListener(ErrorDialogTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL));
        ActivityLauncher.startActivity(task.context, intent);
    }
}
