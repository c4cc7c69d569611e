/*
 * Dialog click listener that calls confirm on the held JsResult for whichever button was clicked,
 * so the page's JavaScript dialog always gets a positive answer.
 */
package app.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public JsConfirmListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.confirm();
    }
}
