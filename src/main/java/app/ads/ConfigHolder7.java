/*
 * Holds one SharedConfig, created once when the class is initialized.
 */
package app.ads;

public final class ConfigHolder7 {

  public static final SharedConfig instance = new SharedConfig();
  
  public ConfigHolder7() {}
}
