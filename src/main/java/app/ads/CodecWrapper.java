/*
 * Forwards MediaCodecAdapter calls directly to one MediaCodec, polling with zero timeouts. Below
 * API 21 it caches the codec's input and output buffer arrays at construction and refreshes the
 * output array when the codec reports changed output buffers. At API 21 and above it asks the
 * codec for each buffer by index instead.
 */
package app.ads;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * A wrapper around {@link MediaCodec} that implements the {@link MediaCodecAdapter} interface.
 */
public final class CodecWrapper implements MediaCodecAdapter {

  @Override
  public int dequeueInputBuffer() {
    // A timeout of 0 returns at once, giving MediaCodec.INFO_TRY_AGAIN_LATER when no input buffer
    // is free.
    return codec.dequeueInputBuffer(0);
  }

  @Override
  public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
    int bufferIndex;
    // Loops past INFO_OUTPUT_BUFFERS_CHANGED, so callers only ever see a buffer index or another
    // info code such as format changed or try again later.
    do {
      bufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
      if (bufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
        if (BuildInfo.SDK_INT < 21) {
          // Below API 21 the cached array must be refreshed here, or getOutputBuffer would index a
          // stale array.
          outputBuffers = codec.getOutputBuffers();
        }
        bufferIndex = MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED;
      }
    } while (bufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
    return bufferIndex;
  }

  @Override
  public void queueInputBuffer(
      int index, int offset, int size, long presentationTimeUs, int flags) {
    codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
  }

  @Override
  public void queueSecureInput(
      int index,
      int offset,
      CryptoInfoWrapper info,
      long presentationTimeUs,
      int flags) {
    codec.queueSecureInputBuffer(index, offset, info.info, presentationTimeUs, flags);
  }

  @Override
  public void flush() {
    codec.flush();
  }

  @Override
  public void release() {
    // With the arrays cleared, any buffer lookup below API 21 after release throws
    // NullPointerException.
    inputBuffers = null;
    outputBuffers = null;
    codec.release();
  }

  @Override
  public void setOutputSurface(Surface surface) {
    codec.setOutputSurface(surface);
  }

  @Override
  public void setParameters(Bundle params) {
    codec.setParameters(params);
  }

  @Override
  public void setVideoScalingMode(int scalingMode) {
    codec.setVideoScalingMode(scalingMode);
  }

  @Override
  public void releaseOutputBufferAt(
      int index, long renderTimeNanos) {
    codec.releaseOutputBuffer(index, renderTimeNanos);
  }

  @Override
  public void releaseOutputBuffer(int index, boolean render) {
    codec.releaseOutputBuffer(index, render);
  }

  @Override
  public boolean supportsReconfigure() {
    // Always false, so callers must not expect the codec to be reconfigured in place.
    return false;
  }

  @Override
  public ByteBuffer getInputBuffer(int index) {
    if (BuildInfo.SDK_INT >= 21) {
      return codec.getInputBuffer(index);
    } else {
      return inputBuffers[index];
    }
  }

  @Override
  public ByteBuffer getOutputBuffer(int index) {
    if (BuildInfo.SDK_INT >= 21) {
      return codec.getOutputBuffer(index);
    } else {
      return outputBuffers[index];
    }
  }

  @Override
  public MediaFormat getOutputFormat() {
    return codec.getOutputFormat();
  }

  public ByteBuffer[] inputBuffers;

  public ByteBuffer[] outputBuffers;
  public final MediaCodec codec;

  public CodecWrapper(MediaCodec codec) {
    this.codec = codec;
    if (BuildInfo.SDK_INT < 21) {
      inputBuffers = codec.getInputBuffers();
      outputBuffers = this.codec.getOutputBuffers();
    }
  }
}
