/*
 * Abstracts the calls made on a MediaCodec: reading formats and buffers by index, queuing clear or
 * encrypted input, dequeuing and releasing output, and changing the output surface or parameters.
 * Buffer indices come from the codec, so an index is only meaningful for the instance that
 * produced it.
 */
package app.ads;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
  void flush();

  int getSessionId();

  MediaFormat getOutputFormat();

  ByteBuffer getInputBuffer(int index);

  ByteBuffer getOutputBuffer(int index);

  boolean needsReconfiguration();

  void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

  void queueSecureInputBuffer(int index, int offset, CryptoInfoHolder2 cryptoInfo, long presentationTimeUs, int flags);

  int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

  void releaseBuffer(int index);

  /**
   * One release form takes a render flag, the other a render time in nanoseconds.
   */
  void releaseOutputBuffer(int index, boolean render);

  void releaseOutputBuffer(int index, long renderTimeNs);

  void setOutputSurface(Surface surface);

  void setParameters(Bundle bundle);

  void stop();
}
