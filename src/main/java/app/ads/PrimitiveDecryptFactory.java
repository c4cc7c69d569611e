/*
 * Builds a PrimitiveImpl from a KeyProto's serialized params bytes; any other input type fails the
 * cast.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class PrimitiveDecryptFactory extends PrimitiveFactory {

    public PrimitiveDecryptFactory(Class classObject) {
      super(classObject);
    }

    @Override
    public Object getPrimitive(Object keyProto) throws GeneralSecurityException {
      KeyProto key = (KeyProto) keyProto;

      return new PrimitiveImpl(key.params.toByteArray());
    }
}
