package app.measurement;

/** Holds the lazily created flags. */
public final class FlagsHolder implements Lazy {

  public static final FlagsHolder INSTANCE = new FlagsHolder();

  public final Lazy flagSupplier;

  public FlagsHolder() {
    MeasurementFlags supplier = new MeasurementFlags();
    flagSupplier = FunctionUtils.Preconditions.memoize(new InstanceSupplier(supplier));
  }

  /** Reads the flags and always returns true. */
  public static boolean isEnabled() {
    INSTANCE.get().isEnabled();
    return true;
  }

  @Override
  public FlagSource get() {
    return (FlagSource) flagSupplier.get();
  }
}
