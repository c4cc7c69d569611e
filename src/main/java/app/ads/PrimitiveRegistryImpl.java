/*
 * Adapts a single KeyManagerBase to the PrimitiveRegistry interface, creating a PrimitiveWrapper
 * around the manager for a requested primitive class and forwarding supported-class queries to it.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveRegistryImpl implements PrimitiveRegistry {
    public final KeyManagerBase manager;

    public PrimitiveRegistryImpl(KeyManagerBase manager) {
        this.manager = manager;
    }

    @Override
    public final <Q> ParameterAware<Q> getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException {
        try {
            return new PrimitiveWrapper<>(this.manager, primitiveClass);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        return null;
    }

    @Override
    public final Class<?> getKeyClass() {
        return this.manager.getClass();
    }

    @Override
    public final Set<Class<?>> getSupportedClasses() {
        return this.manager.supportedClasses();
    }

    @Override
    public final ParameterAware<?> getPrimitiveSet() {
        KeyManagerBase keyManagerBase = this.manager;
        // Uses the manager's keyClass field as the primitive class.
        return new PrimitiveWrapper<>(keyManagerBase, keyManagerBase.keyClass);
    }
}
