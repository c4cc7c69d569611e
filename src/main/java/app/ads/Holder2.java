/*
 * Holds one process-wide Singleton, created when this class initializes.
 */
package app.ads;

public final class Holder2 {
  public static final Singleton instance = new Singleton();
}
