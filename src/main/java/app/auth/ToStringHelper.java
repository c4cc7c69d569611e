/*
 * Builds text such as Name{a=1, b=2}. add stores each pair as a "name=value" string in call order,
 * and toString joins them after the instance's simple class name.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {
   public final Object instance;
   public final List<String> values;

   public ToStringHelper(Object instance) {
      this.instance = (Object) app.ads.ParcelUtils.requireNonNull(instance);
      this.values = new ArrayList<>();
   }

   public ToStringHelper add(String name, Object value) {
      List<String> values = this.values;
      String key = (String) app.ads.ParcelUtils.requireNonNull(name);
      // String.valueOf turns a null value into "null", so only the name must be non-null.
      String text = String.valueOf(value);
      text = new StringBuilder(key.length() + 1 + text.length()).append(key).append("=").append(text).toString();
      values.add(text);
      return this;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(100).append(this.instance.getClass().getSimpleName()).append('{');
      int index = 0;
      int size = this.values.size();

      while (true) {
         if (index >= size) {
            return builder.append('}').toString();
         }

         builder.append(this.values.get(index));
         // The separator goes only between entries, so a helper with no entries prints Name{}.
         if (index < size - 1) {
            builder.append(", ");
         }

         index++;
      }
   }
}
