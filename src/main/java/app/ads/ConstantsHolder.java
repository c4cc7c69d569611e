/*
 * Holds one shared ObjectProvider, created when the class is first initialized.
 */
package app.ads;

public final class ConstantsHolder {
  public static final ObjectProvider instance = new ObjectProvider();
}
