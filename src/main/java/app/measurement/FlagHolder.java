/*
 * Lazily provides the FlagValue singleton. The supplier chain is wrapped in memoize, so on the
 * first get it is built and then reused by later calls through the INSTANCE holder.
 */
package app.measurement;


public final class FlagHolder implements Lazy {
   public static final FlagHolder INSTANCE = new FlagHolder();
   public final Lazy flagSource;

   public FlagHolder() {
      SupplierImpl supplier = new SupplierImpl();
      InstanceSupplier memoizer = new InstanceSupplier(supplier);
      this.flagSource = FunctionUtils.Preconditions.memoize(memoizer);
   }

   @Override
   public final Object get() {
      // The cast means a supplier of the wrong type fails here with ClassCastException.
      return (FlagValue)this.flagSource.get();
   }
}
