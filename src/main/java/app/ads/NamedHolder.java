package app.ads;

/**
 * The named executor NameFactory hands out when its flag is on: an ExecutorService2 of the
 * given name that also keeps the shared holder it was made with.
 */
public final class NamedHolder extends ExecutorService2 {
    public final ReservedHolder shared;

    public NamedHolder(ReservedHolder shared, String name) {
        super(name);
        this.shared = shared;
    }
}
