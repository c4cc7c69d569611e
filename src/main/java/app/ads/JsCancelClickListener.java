/*
 * Dialog button handler that cancels the stored JavaScript dialog result whenever clicked,
 * ignoring which button or dialog fired it.
 */
package app.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsCancelClickListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsCancelClickListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.cancel();
    }
}
