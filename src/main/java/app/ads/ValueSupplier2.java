package app.ads;

public final class ValueSupplier2 implements Supplier {
  public final ListenerSetFactory source;

  public ValueSupplier2(ListenerSetFactory source) {
    this.source = source;
  }

  @Override
  public Object getValue() {
    AdWebView webView = source.configSource;
    return webView == null ? null : webView.getView();
  }
}
