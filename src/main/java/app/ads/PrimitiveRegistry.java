/*
 * Interface that reports a key class, its supported and primitive classes, and returns a primitive
 * for a requested class (which can throw GeneralSecurityException) or the full primitive set.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface PrimitiveRegistry {
    Class<?> getKeyClass();

    Set<Class<?>> getSupportedClasses();

    Class<?> getPrimitiveClass();

    <P> ParameterAware<P> getPrimitive(Class<P> cls) throws GeneralSecurityException;

    ParameterAware<?> getPrimitiveSet();
}
