package app.typebind;

import k7.try__2;

/**
 * Self-typed so that registerAdapter returns the concrete registry, which allows chained calls.
 */
public interface TypeRegistry<T extends TypeRegistry<T>> {

    /**
     * Registers an adapter for the given type.
     */
    <U>
    T registerAdapter(Class<U> _type, try__2<? super U> adapter);
}
