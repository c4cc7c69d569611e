/*
 * Shared Function instance whose apply casts its input to String, reads StatusHolder.status and
 * returns null.
 */
package app.ads;

public final class StringToObjectFunction implements Function {
   public static final StringToObjectFunction INSTANCE = new StringToObjectFunction();

   @Override
   public final Object apply(Object input) {
      String value = (String) input;
      int status = StatusHolder.status;
      return null;
   }
}
