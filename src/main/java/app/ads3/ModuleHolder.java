/*
 * Exposes one ObjectFactory, created once when the class initializes.
 */
package app.ads3;

public final class ModuleHolder {
  public static final ObjectFactory INSTANCE =
      new ObjectFactory();
}
