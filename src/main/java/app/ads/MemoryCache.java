package app.ads;

/**
 * The listener that ChooserProvider, ProviderSelector and SupplierFactory wrap with the default
 * dispatcher when their flag picks it over DiskCache. No caller in the tree calls a member of it.
 */
public final class MemoryCache {
}
