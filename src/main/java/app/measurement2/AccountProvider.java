/*
 * Singleton supplier whose get asks FlagsProvider.INSTANCE for its current value on every call and
 * returns that value's getFlags result.
 */
package app.measurement2;

import app.measurement.FlagsProvider;

public final class AccountProvider implements Supplier {
  public static final AccountProvider INSTANCE = new AccountProvider();

  @Override
  public Object get() {
    LazyFlag lazyFlag = ConfigKeys.SUPPLIER_KEY;
    FlagsProvider flagProvider = FlagsProvider.INSTANCE;
    return flagProvider.get().getFlags();
  }
}
