package app.typebind;

import encoders.ObjectEncoder;

/**
 * Self-typed so that registerAdapter returns the concrete registry, which allows chained calls.
 */
public interface TypeRegistry<T extends TypeRegistry<T>> {

    /**
     * Registers an adapter for the given type.
     */
    <U>
    T registerAdapter(Class<U> _type, ObjectEncoder<? super U> adapter);
}
