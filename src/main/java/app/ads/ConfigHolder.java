/*
 * Holds one AdWebView reference, fixed at construction, so it can be passed around as a value.
 */
package app.ads;

public final class ConfigHolder {
  public final AdWebView config;

  public ConfigHolder(AdWebView config) {
    this.config = config;
  }
}
