/*
 * Reads a movie duration in milliseconds from an MP4 box stream held in a buffer, caching it after
 * the first success.
 */
package app.ads;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class FrameDurationParser {
  public long cachedDuration;

  public final long getDuration(ByteBuffer byteBuffer) {
    // Only a positive cached value short-circuits; a zero duration or an earlier failure means the
    // buffer is parsed again next call.
    if (this.cachedDuration > 0) {
      return this.cachedDuration;
    }
    try {
      // The duplicate shares content but has its own position and limit, so flipping it to read
      // from 0 up to the written position leaves the caller's buffer untouched.
      ByteBuffer duplicate = byteBuffer.duplicate();
      ((Buffer) duplicate).flip();
      Iterator<Box> iterator = new BoxIterable(new Channel(duplicate), ConstantHolder.INSTANCE).getChildren().iterator();
      ContainerBox containerBox = null;
      while (iterator.hasNext()) {
        Box box = iterator.next();
        if (box instanceof MoovBox) {
          containerBox = (MoovBox) box;
          break;
        }
      }
      MvhdBox mvhdBox = null;
      for (Box box : containerBox.getChildren()) {
        if (box instanceof MvhdBox) {
          mvhdBox = (MvhdBox) box;
          break;
        }
      }
      // Ticks times 1000 over ticks per second: a duration of 90000 at timescale 600 gives 150000
      // ms.
      this.cachedDuration = (mvhdBox.duration * 1000L) / mvhdBox.timescale;
      return this.cachedDuration;
    } catch (RuntimeException | IOException e) {
      return 0;
    }
  }
}
