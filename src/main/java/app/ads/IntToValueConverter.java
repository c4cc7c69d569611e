/*
 * An empty final class typed as an ElementConverter from Integer to ValueObject.
 */
package app.ads;

public final class IntToValueConverter implements ElementConverter<Integer, ValueObject> {}
