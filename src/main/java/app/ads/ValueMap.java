package app.ads;

/**
 * Converts one value to another (protobuf's list converter: a repeated enum field's wire numbers
 * to its enum values).
 */
public interface ValueMap<F, T> {
    T convert(F from);
}
