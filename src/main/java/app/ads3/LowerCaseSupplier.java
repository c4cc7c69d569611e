package app.ads3;

import java.util.Locale;

import app.ads.Supplier;

import app.util.AsyncUtils;

/**
 * Provides a lowercase ad format string.
 */
public final class LowerCaseSupplier implements Supplier {
  // Instance of the container.
  public final ScriptSetter holder;

  public LowerCaseSupplier(ScriptSetter holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    // Locale.ROOT keeps the result independent of device locale, e.g. "BANNER" gives "banner".
    String format = holder.format.toLowerCase(Locale.ROOT);
    AsyncUtils.checkNotNull(format);
    return format;
  }
}
