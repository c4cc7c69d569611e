/*
 * Supplies ServiceHolder's current getProviderValue, cast to int and boxed, through one shared
 * instance.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntConfigProvider implements Supplier {
   public static final IntConfigProvider instance = new IntConfigProvider();

   public final Object get() {
      LazyFlag flag = ConfigKeys.SUPPLIER_KEY;
      return (int) ServiceHolder.INSTANCE.get().getProviderValue();
   }
}
