/*
 * Holds a single static ImmediateSupplier created when the class loads.
 */
package app.ads;

public final class SharedInstances3 {
  public static final ImmediateSupplier sharedInstance = new ImmediateSupplier();
}
