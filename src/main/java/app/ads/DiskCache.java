package app.ads;

/**
 * The listener that ChooserProvider, ProviderSelector and SupplierFactory wrap with the default
 * dispatcher when their flag picks it over MemoryCache. No caller in the tree implements it or
 * calls a member of it.
 */
public interface DiskCache {
}
