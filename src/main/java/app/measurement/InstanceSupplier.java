package app.measurement;

/** Supplies the one instance it was made with. */
public final class InstanceSupplier<T> implements Lazy<T> {
    public final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return instance;
    }
}
