package app.measurement2;

import app.measurement.ServiceHolder;

public final class IntConfigReader implements Supplier {
   public static final IntConfigReader instance = new IntConfigReader();

   public final Object get() {
      ConfigFlag flag = ConfigKeys.flag;
      // Narrows the reader value to int, returned boxed as Integer.
      return (int) ServiceHolder.instance.get().getReaderValue();
   }
}
