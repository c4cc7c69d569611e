package app.ads;

/**
 * Holds one components reference, fixed at construction and never replaced.
 */
public final class ServiceHolder {

    public final ServiceComponents holder;

    public ServiceHolder(ServiceComponents components) {
        this.holder = components;
    }
}
