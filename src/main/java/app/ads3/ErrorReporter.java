package app.ads3;

import ads.debug.AdLog;

/** Reporter for the signal generation errors. */
public final class ErrorReporter {

  public final WebViewHolder webView;

  public final String pawId;

  public ErrorReporter(WebViewHolder webView, String pawId) {
    this.webView = webView;
    this.pawId = pawId;
  }

  /** Reports an error message during signal generation. */
  public final void reportError(String errorMsg) {
    AdLog.warn(
        "Failed to generate query info for the tagging library, error: "
            .concat(String.valueOf(errorMsg)));
    // Both values go into single-quoted JavaScript literals. An unescaped quote or newline would
    // break the posted script.
    String valueCallbackJavascript =
        String.format(
            "window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');",
            escapeJs(pawId),
            escapeJs(errorMsg));

    webView
        .webView
        .evaluateJavascript(valueCallbackJavascript, null);
  }

  /** Escapes a value for use inside a single-quoted JavaScript string literal. */
  private static String escapeJs(String value) {
    // String.format renders the null this returns as the text null.
    if (value == null) {
      return null;
    }
    // Backslashes are escaped first so the ones added later are not doubled. Example: a'b becomes
    // a\'b.
    return value
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\n", "\\n")
        .replace("\r", "\\r");
  }
}
