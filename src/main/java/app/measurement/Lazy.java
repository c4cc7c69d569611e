package app.measurement;

/** Supplies a value; the flag holders hand out their flag set through it. */
public interface Lazy<T> {
    T get();
}
