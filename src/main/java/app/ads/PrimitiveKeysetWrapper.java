/*
 * Registry exposing one ParameterAware as its only primitive. The primitive is keyed by the
 * primitiveClass it reports when viewed as a PrimitiveKeyHolder.
 */
package app.ads;

import java.util.Collections;
import java.util.Set;

public final class PrimitiveKeysetWrapper implements PrimitiveRegistry {

  public final ParameterAware primitive;

  public PrimitiveKeysetWrapper(ParameterAware keyset) {
    this.primitive = keyset;
  }

  @Override
  public Class<?> getPrimitiveClass() {
    return null;
  }

  @Override
  public Class<?> getKeyClass() {
    return primitive.getClass();
  }

  @Override
  public Set<Class<?>> getSupportedClasses() {
    // The cast requires the wrapped object to be a PrimitiveKeyHolder; otherwise it throws
    // ClassCastException.
    return Collections.singleton(((PrimitiveKeyHolder) primitive).primitiveClass);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <Q> ParameterAware<Q> getPrimitive(Class<Q> transactionClass) {
    // Any class other than the one in getSupportedClasses ends in InternalError, so callers must
    // check that set first.
    if (!((PrimitiveKeyHolder) primitive).primitiveClass.equals(transactionClass)) {
      throw new InternalError(
          "This should never be called, as we always first check supportedPrimitives.");
    }
    return this.primitive;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ParameterAware<?> getPrimitiveSet() {
    return primitive;
  }
}
