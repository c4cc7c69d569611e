package util.callback;

/**
 * Supplies a value of type T on demand through get.
 */
public interface ValueProvider<T> {
    public T get();
}
