package app.ads3;

import android.webkit.WebView;

/**
 * The page of the tagging library that asked for query info: the answers and errors are posted
 * back into its web view.
 */
public final class WebViewHolder {
  public final WebView webView;

  public WebViewHolder(WebView webView) {
    this.webView = webView;
  }
}
