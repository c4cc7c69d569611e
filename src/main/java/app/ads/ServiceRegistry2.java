/*
 * Bundles one primary, one secondary and one tertiary service object. INSTANCE is a shared
 * registry built at class load, and the public constructor still allows more.
 */
package app.ads;

public final class ServiceRegistry2 {
    public final PrimaryService primary;
    public final SecondaryService secondary;
    public final TertiaryService tertiary;

    public static final ServiceRegistry2 INSTANCE = new ServiceRegistry2();

    public ServiceRegistry2() {
        this.primary = new PrimaryService();
        this.secondary = new SecondaryService();
        this.tertiary = new TertiaryService();
    }
}
