package app.ads;

public final class FieldProvider2 implements Supplier {
   public final ValueHolder source;

   public FieldProvider2(ValueHolder source) {
      this.source = source;
   }

   @Override public final Object create() {
      // Reads the field on each call, so later changes to source.value show through.
      return this.source.value;
   }
}
