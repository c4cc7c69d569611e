/*
 * Converts incoming PCM audio to two bytes per sample, written low byte first. onConfigure accepts
 * six encodings. For encoding 2 it returns UNSET, meaning no conversion. For the other five it
 * reports an output format with encoding 2. queueInput sizes an output buffer from the input
 * encoding and writes two bytes for each input sample.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmEncodingConverter
extends AudioProcessor {
    @Override
    public final void queueInput(ByteBuffer buffer) {
        int n = buffer.position();
        int n2 = buffer.limit();
        // Output size follows bytes per input sample. One-byte samples double (100 → 200),
        // four-byte samples halve (100 → 50), three-byte samples become two thirds (99 → 66), and
        // the two-byte swapped encoding keeps its size.
        int size = n2 - n;
        int n3 = inputFormat.encoding;
        if (n3 != 3) {
            if (n3 != 4) {
                if (n3 != 268435456) {
                    if (n3 == 536870912) {
                        size /= 3;
                        size += size;
                    } else {
                        if (n3 != 805306368) {
                            throw new IllegalStateException();
                        }
                        size /= 2;
                    }
                }
            } else {
                size /= 2;
            }
        } else {
            size += size;
        }
        ByteBuffer output = this.replaceOutputBuffer(size);
        n3 = inputFormat.encoding;
        if (n3 != 3) {
            if (n3 != 4) {
                if (n3 != 268435456) {
                    if (n3 != 536870912) {
                        if (n3 != 805306368) {
                            throw new IllegalStateException();
                        }
                        while (n < n2) {
                            // Keeps the two high bytes of each four-byte sample and drops the low
                            // two.
                            output.put(buffer.get(n + 2));
                            output.put(buffer.get(n + 3));
                            n += 4;
                        }
                    } else {
                        while (n < n2) {
                            // Keeps the upper two of each three bytes and drops the lowest one.
                            output.put(buffer.get(n + 1));
                            output.put(buffer.get(n + 2));
                            n += 3;
                        }
                    }
                } else {
                    while (n < n2) {
                        // Swaps each byte pair to reverse the byte order.
                        output.put(buffer.get(n + 1));
                        output.put(buffer.get(n));
                        n += 2;
                    }
                }
            } else {
                while (n < n2) {
                    // Float samples are clamped to [-1, 1] and scaled by 32767, so 0.5 becomes
                    // 16383 and 2.0 is limited to 32767. The short is then written low byte first.
                    short sample = (short)(int)(BuildInfo.constrainValue(buffer.getFloat(n), -1.0f, 1.0f) * 32767.0f);
                    output.put((byte)(sample & 0xFF));
                    output.put((byte)(sample >> 8 & 0xFF));
                    n += 4;
                }
            }
        } else {
            while (n < n2) {
                output.put((byte)0);
                // One-byte samples are unsigned with 128 as the midpoint. Subtracting 128 centers
                // them, and placing the result in the high byte after a zero low byte scales it by
                // 256. For example, 200 becomes 72 in the high byte.
                output.put((byte)((buffer.get(n) & 0xFF) - 128));
                ++n;
            }
        }
        ((Buffer)buffer).position(buffer.limit());
        ((Buffer)output).flip();
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo audioFormatInfo) throws UnsupportedFormatException {
        int n = audioFormatInfo.encoding;
        if (n != 3) {
            if (n == 2) {
                // Input already in encoding 2 needs no conversion, so UNSET is returned instead of
                // an output format.
                return AudioFormatInfo.UNSET;
            }
            // Encodings other than those handled in queueInput are rejected here.
            if (n != 268435456 && n != 536870912 && n != 805306368 && n != 4) {
                throw new UnsupportedFormatException(audioFormatInfo);
            }
        }
        return new AudioFormatInfo(audioFormatInfo.sampleRate, audioFormatInfo.channelCount, 2);
    }
}
