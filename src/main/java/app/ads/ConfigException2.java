/*
 * Checked exception that carries only a message string, with no cause.
 */
package app.ads;

public final class ConfigException2 extends Exception {
    public ConfigException2(String str) {
        super(str);
    }
}
