/*
 * Converts one byte array into another; failures surface as GeneralSecurityException.
 */
package app.ads;

import java.security.GeneralSecurityException;

public interface ByteTransform {
    byte[] transform(byte[] data) throws GeneralSecurityException;
}
