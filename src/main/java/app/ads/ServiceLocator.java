package app.ads;

/**
 * The configuration a ServiceRegistry (the bidding adapters by name) is built with, as
 * ServiceRegistryFactory hands it over. No caller reads a member of it.
 */
public final class ServiceLocator {
}
