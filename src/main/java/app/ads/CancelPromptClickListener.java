/*
 * Dialog click handler that cancels the wrapped JavaScript prompt result for any button, so the
 * page's prompt call ends as cancelled.
 */
package app.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class CancelPromptClickListener implements DialogInterface.OnClickListener {
  public final JsPromptResult result;

  public CancelPromptClickListener(JsPromptResult result) {
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    result.cancel();
  }
}
