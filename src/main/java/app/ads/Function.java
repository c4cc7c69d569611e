package app.ads;

/**
 * Maps an input to an output at once.
 */
public interface Function<F, T> {
    T apply(F input);
}
