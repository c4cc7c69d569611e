/*
 * Abstract type that turns objects into variants and parses values from a byte source, using a
 * parse context and an int argument.
 */
package app.ads;

public abstract class VariantType<T extends VariantBase<T>> {
  public abstract Variant<T> toVariant(Object obj);

  public abstract Object parse(ByteSource byteSource, ParseContext parseContext, int i);
}
