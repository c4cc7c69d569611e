/*
 * Builds a KeyedPrimitive from the bytes of a KeyMaterial's key value; any other input fails the
 * cast.
 */
package app.ads;

public final class SignalConverter extends PrimitiveFactory {
       public SignalConverter(Class primitiveType) {
           super(primitiveType);
       }

       @Override
       public final Object getPrimitive(Object keyProto) {
           KeyMaterial keyFormat = (KeyMaterial) keyProto;
           return new KeyedPrimitive(keyFormat.keyValue.toBytes());
       }
}
