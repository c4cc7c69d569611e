package util.callback;

/**
 * Declares only a nested Listener, which is handed a ValueProvider rather than a raw value.
 */
public interface AsyncSource<T> {

    public static abstract interface Listener<T> {

        public abstract void onValue(ValueProvider<T> source);
    }
}
