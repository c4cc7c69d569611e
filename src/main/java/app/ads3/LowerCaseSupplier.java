package app.ads3;

import java.util.Locale;

import app.ads.Provider2;

import app.util.ThreadUtils;

/**
 * Provides a lowercase ad format string.
 */
public final class LowerCaseSupplier implements Provider2 {
  // Instance of the container.
  public final AdRequestProvider holder;

  public LowerCaseSupplier(AdRequestProvider holder) {
    this.holder = holder;
  }

  @Override
  public Object provide() {
    // Locale.ROOT keeps the result independent of device locale, e.g. "BANNER" gives "banner".
    String format = holder.format.toLowerCase(Locale.ROOT);
    ThreadUtils.checkNotNull(format);
    return format;
  }
}
