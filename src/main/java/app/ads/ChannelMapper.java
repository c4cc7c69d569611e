/*
 * Reorders or drops channels of audio whose samples are read as 16-bit shorts. onConfigure checks
 * the pending channel map against the input format, onFlush makes that map active, and queueInput
 * copies each frame's chosen samples into the output buffer in map order. A map therefore takes
 * effect only after configure and then flush, and queueInput needs an active map.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMapper extends AudioProcessor {

  /**
   * Active map: entry i names the input channel written as output channel i.
   */
  public int[] indices;
  /**
   * Map set from outside and copied into indices on flush; null makes configuration return UNSET.
   */
  public int[] pendingIndices;

  @Override
  public void onFlush() {
    indices = pendingIndices;
  }

  @Override
  public void onReset() {
    indices = null;
    pendingIndices = null;
  }

  @Override
  public void queueInput(ByteBuffer buffer) {
    int[] remappedIndices = indices;
    if (remappedIndices == null) {
      throw null;
    }
    int inputBufferStartPosition = buffer.position();
    int inputBufferLimit = buffer.limit();
    // Whole frames in the input, e.g. 24 bytes with a 12-byte input frame give 2 frames.
    int frameCount = (inputBufferLimit - inputBufferStartPosition) / inputFormat.frameSize;
    int outputBufferSize = frameCount * outputFormat.frameSize;
    ByteBuffer outputBuffer = replaceOutputBuffer(outputBufferSize);
    while (inputBufferStartPosition < inputBufferLimit) {
      for (int channelIndex : remappedIndices) {
        // A channel's sample sits 2 bytes per channel into the frame; e.g. map {1,0} swaps a
        // stereo pair.
        outputBuffer.putShort(buffer.getShort(inputBufferStartPosition + 2 * channelIndex));
      }
      inputBufferStartPosition += inputFormat.frameSize;
    }
    ((Buffer) buffer).position(inputBufferLimit);
    ((Buffer) outputBuffer).flip();
  }

  @Override
  public AudioFormatInfo onConfigure(AudioFormatInfo inputFormat) throws UnsupportedFormatException {
    int[] pendingOutputChannels = pendingIndices;
    if (pendingOutputChannels == null) {
      return AudioFormatInfo.UNSET;
    } else {
      if(inputFormat.encoding != 2) {
        throw new UnsupportedFormatException(inputFormat);
      }
      boolean modified = (inputFormat.channelCount != pendingOutputChannels.length); // Channel count mismatch
      // Check for channel remapping
      for (int i = 0; i < pendingOutputChannels.length; i++) {
        int channelIndex = pendingOutputChannels[i];
        if(channelIndex >= inputFormat.channelCount) {
          throw new UnsupportedFormatException(inputFormat);
        }
        // A map of the same length naming each channel in place, e.g. {0,1} on stereo, leaves
        // modified false and returns UNSET.
        modified |= channelIndex != i;
      }
      boolean isRemapped = modified;
      if(!isRemapped) {
        return AudioFormatInfo.UNSET;
      }
      return new AudioFormatInfo(inputFormat.sampleRate, pendingOutputChannels.length, 2);
    }
  }
}
