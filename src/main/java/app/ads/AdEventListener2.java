/*
 * Declares sample-data callbacks: onEvent carries timing, flags, size, offset and encryption info,
 * while onResult and onSize read bytes from a ByteReader and may throw IOException.
 */
package app.ads;

import java.io.IOException;

public interface AdEventListener2 {
   void onEvent(long timeUs, int flags, int size, int offset, EncryptionInfo cryptoInfo);

   void onRemoved(ByteBuffer2 data, int length, int part);

   int onResult(ByteReader input, int length, boolean allowEnd) throws IOException;

   void onError(TrackFormat format);

   int onSize(ByteReader input, int length, boolean allowEnd, int part) throws IOException;

   void onStart(ByteBuffer2 data, int length);
}
