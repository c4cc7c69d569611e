/*
 * Holds a single shared DefaultValues instance, created when the class loads.
 */
package app.ads;

public final class Defaults3 {
    public static final DefaultValues INSTANCE = new DefaultValues();
}
