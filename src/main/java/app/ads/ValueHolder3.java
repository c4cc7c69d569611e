package app.ads;

import app.util.ThreadUtils;


public final class ValueHolder3<T> implements Provider2<T>, Supplier2<T> {

    public final T value;

    public ValueHolder3(T value) {
        this.value = value;
    }

    /**
     * @param instance the instance to hold. Cannot be {@code null}.
     */
    public static <T> Provider2<T> of(T instance) {
        // A null instance goes to the check before any holder is built; use ofNullable when null
        // is allowed.
        ThreadUtils.checkNotNull(instance, "instance cannot be null");
        return new ValueHolder3<>(instance);
    }

    // A null argument yields the shared empty holder.
    public static <T> Provider2<T> ofNullable(T maybeNull) {
        // Every null argument returns the same EMPTY instance instead of allocating a new holder.
        return maybeNull == null
                ? (ValueHolder3<T>) EMPTY
                : new ValueHolder3<T>(maybeNull);
    }

    @Override
    public T provide() {
        return value;
    }

    @Override
    public T get() {
        return value;
    }

    // Shared holder for a null value.
    public static final ValueHolder3<Object> EMPTY = new ValueHolder3<>(null);
}
