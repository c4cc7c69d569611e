/*
 * Script value for undefined. It converts to NaN, false and the text "undefined", has no keys,
 * refuses every function call, and copies to the shared Value.UNDEFINED constant.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Value {
   @Override
   public final Iterator keys() {
      // Returns null rather than an empty iterator, so callers must check before iterating.
      return null;
   }

   @Override
   public final Value copy() {
      return Value.UNDEFINED;
   }

   @Override
   public final Value call(String name, EvalContext context, List arguments) {
      Object[] formatArgs = new Object[]{name};
      // For example, a call to "push" fails with the message "Undefined has no function push".
      String message = String.format("Undefined has no function %s", formatArgs);
      throw new IllegalStateException(message);
   }

   @Override
   public final Double toNumber() {
      return Double.NaN;
   }

   @Override
   public final boolean equals(Object other) {
      // Any two UndefinedValue instances compare as equal.
      return other == (Object)this ? true : other instanceof UndefinedValue;
   }

   @Override
   public final String toStringValue() {
      return "undefined";
   }

   @Override
   public final Boolean toBoolean() {
      return false;
   }
}
