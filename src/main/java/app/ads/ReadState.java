/*
 * Mutable per-read holder where source is fixed and non-null, state starts at 0, and timestamp and
 * value can change freely.
 */
package app.ads;

public final class ReadState
{
  public final ByteSource source;
  public int state = 0;
  public long timestamp;
  public Object value;
  
  public ReadState(ByteSource paramByteSource)
  {
    if (paramByteSource == null) {
      throw new NullPointerException();
    }
    this.source = paramByteSource;
  }
}
