/*
 * Contract for a tagged component that fills a ByteBuffer from a Channel and receives error
 * reports through onError.
 */
package app.ads;

import java.nio.ByteBuffer;

public abstract interface BufferReader
{
  public abstract String getTag();
  
  public abstract void onError(ErrorInfo2 paramErrorInfo2);
  
  public abstract void readInto(Channel paramChannel, ByteBuffer paramByteBuffer, long paramLong, Tag2 paramTag2);
}
