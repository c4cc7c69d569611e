/*
 * Registers AeadEncrypter as both the input and the output type, and each convert call wraps the
 * given TypeRegistry in a new PrefixedAead.
 */
package app.ads;

/** Creates {@link PrefixedAead}s over {@link AeadEncrypter} primitives. */
public final class PrimitiveClassFactory implements TypedConverter {

  @Override
  public Class<AeadEncrypter> getOutputClass() {
    return AeadEncrypter.class;
  }

  @Override
  public Object convert(TypeRegistry data) {
    return new PrefixedAead(data);
  }

  @Override
  public Class<AeadEncrypter> getInputClass() {
    return AeadEncrypter.class;
  }
}
