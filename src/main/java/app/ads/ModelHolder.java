/*
 * Holds one shared RandomStringSupplier created when the class loads.
 */
package app.ads;

public final class ModelHolder {
  public static final RandomStringSupplier instance = new RandomStringSupplier();
}
