/*
 * Exposes one boolean flag, read from a configuration URI built by PhenotypeUris, as a
 * FlagSupplier.
 */
package app.measurement;

public final class CollectionFlag implements FlagSupplier {
    
    public static final Flag FLAG;
    
    @Override
    public final boolean isEnabled() {
        // The Boolean is unboxed on each call; the flag's default is false.
        return (Boolean) FLAG.get();
    }
    
    static {
        // Built once when the class loads and shared by all callers.
        FLAG = new FlagConfig(null, PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"), false, true).booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
