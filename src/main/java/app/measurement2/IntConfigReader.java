/*
 * Supplies ServiceHolder's current getReaderValue, cast to int and boxed, through one shared
 * instance.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntConfigReader implements Supplier {
   public static final IntConfigReader instance = new IntConfigReader();

   public final Object get() {
      LazyFlag flag = ConfigKeys.SUPPLIER_KEY;
      return (int) ServiceHolder.INSTANCE.get().getReaderValue();
   }
}
