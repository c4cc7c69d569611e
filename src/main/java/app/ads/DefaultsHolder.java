/*
 * Holds one shared SignalsProviderFactory2, created when the class loads.
 */
package app.ads;

public final class DefaultsHolder {
    public static final SignalsProviderFactory2 INSTANCE = new SignalsProviderFactory2();
}
