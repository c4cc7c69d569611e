/*
 * Creates a new GestureController on every provide() call. It first pulls one value from each of
 * the six injected providers, then passes them to the constructor in the same order: touch
 * listener, view layer, gesture session, context, settings and GL core. Nothing is cached here, so
 * whether two controllers share any value depends on what each provider returns.
 */
package app.ads;

import android.content.Context;

public final class ComponentFactory2 implements Provider2 {
  public final Provider2<TouchListener> tlProvider;
  public final Provider2<ViewLayer> vlProvider;
  public final Provider2<GestureSession> sessionProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<AppSettings> settingsProvider;
  public final Provider2<GlCore> glProvider;

  public ComponentFactory2(Provider2<TouchListener> tlProvider, Provider2<ViewLayer> vlProvider, Provider2<GestureSession> sessionProvider, Provider2<Context> contextProvider, Provider2<AppSettings> settingsProvider, Provider2<GlCore> glProvider) {
    this.tlProvider = tlProvider;
    this.vlProvider = vlProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.glProvider = glProvider;
  }

  @Override
  public final Object provide() {
    TouchListener touch = tlProvider.provide();
    ViewLayer view = vlProvider.provide();
    GestureSession session = sessionProvider.provide();
    Context context = contextProvider.provide();
    AppSettings settings = settingsProvider.provide();
    GlCore core = glProvider.provide();

    GestureController controller = new GestureController(
            touch,
            view,
            session,
            context,
            settings,
            core
    );
    return controller;
  }
}
