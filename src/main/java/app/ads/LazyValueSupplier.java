/*
 * Supplier that reads source.value on each get, so later changes to that field show through.
 */
package app.ads;

public final class LazyValueSupplier implements Supplier2 {
   public final SupplierSource source;

   @Override
   public final Object get() {
      return this.source.value;
   }

   public LazyValueSupplier(SupplierSource source) {
      this.source = source;
   }
}
