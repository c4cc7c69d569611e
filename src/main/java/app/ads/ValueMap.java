package app.ads;

/**
 * Converts one value to another (protobuf's list converter: a repeated enum field's wire numbers
 * to its enum values). AppInfoMessage holds one; nothing converts through it.
 */
public interface ValueMap<F, T> {
}
