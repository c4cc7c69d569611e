/*
 * Holds one DelayedTimeout, fixed at construction.
 */
package app.ads;

public final class ConfigHolder4 {
    public final DelayedTimeout config;

    public ConfigHolder4(DelayedTimeout connection) {
        this.config = connection;
    }
}
