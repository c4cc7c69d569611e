/*
 * Dialog click listener that shares a fixed text. Each click builds a plain-text ACTION_SEND
 * intent, wraps it in a "Share via" chooser and starts it with the DebugMenu's context through
 * ActivityLauncher.
 */
package ads.debug;

import android.content.DialogInterface;
import android.content.Intent;

import ads.internal.AdServices;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final DebugMenu shareContext;
    public final String shareText;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DebugMenu debugMenu = this.shareContext;
        String str = this.shareText;

        // A null menu fails here with NullPointerException, before any intent is built.
        if (debugMenu == null) {
            throw null;
        }

        AdServices services = AdServices.INSTANCE;
        ActivityLauncher signalUtils = services.signalUtils;

        Intent intent = new Intent("android.intent.action.SEND");
        Intent intentWithText = intent.setType("text/plain").putExtra("android.intent.extra.TEXT", str);
        Intent chooserIntent = Intent.createChooser(intentWithText, "Share via");

        ActivityLauncher.startActivity(debugMenu.context, chooserIntent);
    }

    public ShareClickListener(DebugMenu debugMenu, String str) {
        this.shareContext = debugMenu;
        this.shareText = str;
    }
}
