/*
 * Completes a JavaScript prompt when its dialog button is pressed, confirming it with the input
 * field's current text; which button was pressed is not checked.
 */
package app.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptClickListener implements DialogInterface.OnClickListener {
  public final JsPromptResult result;
  public final EditText input;

  public PromptClickListener(JsPromptResult result, EditText input) {
    this.result = result;
    this.input = input;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    result.confirm(input.getText().toString());
  }
}
