/*
 * ListenerSetFactory subclass that only passes a context initializer and an optional AdWebView,
 * null by default, upward.
 */
package app.ads;

public final class BufferedSource extends ListenerSetFactory {

  public BufferedSource(ContextInitializer contextInitializer) {
    super(contextInitializer, null);
  }

  public BufferedSource(ContextInitializer contextInitializer, AdWebView adWebView) {
    super(contextInitializer, adWebView);
  }
}
