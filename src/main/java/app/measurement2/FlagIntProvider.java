/*
 * Returns AppConfigProvider.INSTANCE's value cast to int and boxed as an Integer, through one
 * shared INSTANCE.
 */
package app.measurement2;

import app.measurement.AppConfigProvider;

/**
 * Supplies an integer flag value.
 */
public final class FlagIntProvider implements Supplier {
    public static final FlagIntProvider INSTANCE = new FlagIntProvider();

    @Override
    public final Object get() {
        LazyFlag lazyFlag = ConfigKeys.SUPPLIER_KEY;
          return (int) AppConfigProvider.INSTANCE.get().getValue();
    }
}
