package app.measurement;

/** Holds the lazily created flags. */
public final class FlagsHolder implements Lazy {

  public static final FlagsHolder INSTANCE = new FlagsHolder();

  public final Lazy lazy;

  public FlagsHolder() {
    FlagsSource supplier = new FlagsSource();
    lazy = Checks.Preconditions.memoize(new FlagsSupplier(supplier));
  }

  /** Reads the flags and always returns true. */
  public static boolean isEnabled() {
    INSTANCE.getFlags().init();
    return true;
  }

  @Override
  public ParcelUtil getFlags() {
    return (ParcelUtil) lazy.getFlags();
  }
}
