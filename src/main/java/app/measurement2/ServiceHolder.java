package app.measurement2;

/** The remote configuration store and the app whose values a rule script reads. */
public final class ServiceHolder {
    public final RemoteConfigStore owner;
    public final String value;

    public ServiceHolder(RemoteConfigStore owner, String value) {
        this.owner = owner;
        this.value = value;
    }
}
