/*
 * Base class for factories that turn a key of type KeyT into a primitive, and that record which
 * primitive class they produce.
 */
package app.ads;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory<PrimitiveT, KeyT> {
    public final Class<PrimitiveT> primitiveClass;

    public PrimitiveFactory(Class<PrimitiveT> cls) {
        this.primitiveClass = cls;
    }

    public abstract PrimitiveT getPrimitive(KeyT key) throws GeneralSecurityException;
}
