package app.ads;

import android.content.DialogInterface;
import android.webkit.JsResult;

/* Cancels the JsResult when the dialog is cancelled. */
public final class JsResultCancelListener implements DialogInterface.OnCancelListener {

  public final JsResult result;

  public JsResultCancelListener(JsResult result) {
    this.result = result;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Reports the dismissal to the page as if the user declined the dialog.
    result.cancel();
  }
}
