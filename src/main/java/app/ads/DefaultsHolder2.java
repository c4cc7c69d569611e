/*
 * Holds one shared DefaultValues instance, created when the class is initialized.
 */
package app.ads;

public final class DefaultsHolder2 {
  public static final DefaultValues INSTANCE = new DefaultValues();
}
