/*
 * Shows a loaded ad through an RTB adapter, choosing the fullscreen or the regular show call by a
 * constructor flag. Any adapter throw or false result becomes an AdShowException before the
 * optional signals observer is touched.
 */
package app.ads;

import android.content.Context;

public final class AdShower implements ContextInitializer {
  public final CacheProvider adConfig;
  public final RtbAdapter adapter;
  public final boolean useAlternate;
  public SignalsObserver listener = null;

  public AdShower(CacheProvider adConfig, RtbAdapter adapter, boolean useAlternate) {
    this.adConfig = adConfig;
    this.adapter = adapter;
    this.useAlternate = useAlternate;
  }

  @Override
  public final void configure(boolean success, Context context, ContextOptions showContext) throws AdShowException {
    boolean shown;
    try {
      shown = useAlternate ? adapter.showFullscreen(new ObjectWrapper<>(context))
          : adapter.show(new ObjectWrapper<>(context));
    } catch (Throwable e) {
      throw new AdShowException(e);
    }
    if (!shown) {
      throw new AdShowException("Adapter failed to show.");
    }
    // With no observer assigned, which is the default, a successful show ends here.
    if (listener == null) {
      return;
    }
    // The observer is released only when the SUPPRESS_SHOWN_CALLBACK flag is off and the config's
    // adType equals 2; any other type leaves it untouched.
    if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.SUPPRESS_SHOWN_CALLBACK).booleanValue()
        && adConfig.adType == 2) {
      listener.release();
    }
  }
}
