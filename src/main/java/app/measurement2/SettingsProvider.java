/*
 * Stateless singleton: each get looks up AppConfigProvider.INSTANCE afresh and returns getValue of
 * the object it currently holds.
 */
package app.measurement2;

import app.measurement.AppConfigProvider;

/** Supplies the current value from {@link AppConfigProvider}. */
public final class SettingsProvider implements Supplier {
  public static final SettingsProvider INSTANCE = new SettingsProvider();

  @Override
  public Object get() {
    LazyFlag lazyFlag = ConfigKeys.SUPPLIER_KEY;
    return AppConfigProvider.INSTANCE.get().getValue();
  }
}
