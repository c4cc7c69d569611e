/*
 * Provides the view of the source's configSource web view, or null while that web view is unset.
 */
package app.ads;

public final class ValueSupplier2 implements Provider2 {
  public final ListenerSetFactory source;

  public ValueSupplier2(ListenerSetFactory source) {
    this.source = source;
  }

  @Override
  public Object provide() {
    AdWebView webView = source.configSource;
    return webView == null ? null : webView.getView();
  }
}
