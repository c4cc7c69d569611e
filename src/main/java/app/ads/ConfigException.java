/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package app.ads;

public final class ConfigException extends Exception {
  public ConfigException(String mesage) {
    super(mesage);
  }

  public ConfigException(Throwable t) {
    super(t);
  }
}
