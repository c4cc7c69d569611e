/*
 * Supplies the isEnabled result of ListProvider's current instance, boxed as an Object, through
 * one shared instance.
 */
package app.measurement2;

import app.measurement.ListProvider;

public final class ConfigValueProvider implements Supplier {
   public static final ConfigValueProvider instance = new ConfigValueProvider();

   public final Object get() {
      LazyFlag flag = ConfigKeys.SUPPLIER_KEY;
      return ListProvider.INSTANCE.get().isEnabled();
   }
}
