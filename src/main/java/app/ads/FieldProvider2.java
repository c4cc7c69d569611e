/*
 * Provider that returns the holder's value field as it is at each call, not as it was at
 * construction.
 */
package app.ads;

public final class FieldProvider2 implements Provider2 {
   public final ValueHolder source;

   public FieldProvider2(ValueHolder source) {
      this.source = source;
   }

   @Override public final Object provide() {
      return this.source.value;
   }
}
