package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntConfigProvider implements Supplier {
   public static final IntConfigProvider instance = new IntConfigProvider();

   public final Object get() {
      ConfigFlag flag = ConfigKeys.flag;
      // Narrows the provider value to int, returned boxed as Integer.
      return (int) ServiceHolder.instance.get().getProviderValue();
   }
}
