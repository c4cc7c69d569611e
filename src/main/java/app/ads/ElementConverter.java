package app.ads;

/**
 * Turns one element of a source list into the element a MappedList shows (protobuf's
 * ListAdapter.Converter).
 */
public interface ElementConverter<F, T> {
}
