/*
 * Cancels the held JavaScript prompt result when the dialog is cancelled, so the page's prompt
 * call gets no input.
 */
package app.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public PromptCancelListener(JsPromptResult result) {
        this.result = result;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.result.cancel();
    }
}
