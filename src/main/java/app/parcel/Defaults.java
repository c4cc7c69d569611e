package app.parcel;

/**
 * Holds the two default result holders, first then second.
 */
public final class Defaults {

  /** The default result holders. */
  public static final ResultHolder[] defaults =
      new ResultHolder[] {DefaultTypes.first, DefaultTypes.second};
}
