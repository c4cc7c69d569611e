package app.measurement;

import functionutils.Preconditions;

public final class FlagHolder implements Lazy {
   public static final FlagHolder INSTANCE = new FlagHolder();
   public final Lazy flagSource;

   public FlagHolder() {
      SupplierImpl supplier = new SupplierImpl();
      Memoizer memoizer = new Memoizer(supplier);
      this.flagSource = Preconditions.memoize(memoizer);
   }

   @Override
   public final Object get() {
      return (FlagValue)this.flagSource.get();
   }
}
