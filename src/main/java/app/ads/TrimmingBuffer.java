/*
 * Audio processor that accepts only encoding 2. It skips offset frames at the start and holds back
 * up to frameCount frames in a byte buffer. onConfigure flags a reset, and the following onFlush
 * sizes the buffer and the skip count from the new format's frame size. queueInput first spends
 * bytes on the skip, then outputs whatever no longer fits in the holding buffer, keeping the
 * newest bytes held.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class TrimmingBuffer extends AudioProcessor {

	/**
	 * Set by onConfigure and cleared by the next onFlush, which rebuilds the buffer from offset
	 * and frameCount.
	 */
	public boolean needsReset;
	public int frameCount;
	public int offset;
	/**
	 * The first pending bytes of this array are held; its length is the hold-back size in bytes.
	 */
	public byte[] buffer;
	/**
	 * Counts dropped frames: skipped ones, plus held frames discarded at end of stream while a
	 * reset is due.
	 */
	public long position;
	public int remaining;
	public int pending;

	public TrimmingBuffer() {
		buffer = BuildInfo.EMPTY_BYTE_ARRAY;
	}

	@Override
	public final AudioFormatInfo onConfigure(AudioFormatInfo inputFormat) throws UnsupportedFormatException {
		if (inputFormat.encoding != 2) {
			throw new UnsupportedFormatException(inputFormat);
		}
		needsReset = true;
		// With neither a skip nor a hold-back, it returns UNSET instead of the input format.
		return offset != 0 || frameCount != 0 ? inputFormat : AudioFormatInfo.UNSET;
	}

	@Override
	public final void queueInput(ByteBuffer inputBuffer) {
		int position = inputBuffer.position();
		int limit = inputBuffer.limit();
		int remaining = limit - position;
		if (remaining == 0) {
			return;
		}

		// Example with frame size 4, 8 bytes left to skip, a 20-byte input, an 8-byte buffer and
		// pending 0: 8 bytes are skipped, position grows by 2, and remaining becomes 0.
		int bytesToOutput = Math.min(remaining, this.remaining);
		this.position += bytesToOutput / inputFormat.frameSize;
		this.remaining -= bytesToOutput;
		((Buffer) inputBuffer).position(position + bytesToOutput);
		// While skipping is unfinished, the input was fully consumed by the skip, so nothing is
		// output.
		if (this.remaining > 0) {
			return;
		}

		int bytesToBuffer = remaining - bytesToOutput;
		// Continuing the example: bytesToBuffer is 12, pendingOutputSize is 0 + 12 - 8 = 4, no
		// held bytes are output, 4 input bytes are output, and the last 8 input bytes become
		// pending.
		int pendingOutputSize = pending + bytesToBuffer - buffer.length;
		ByteBuffer outputBuffer = replaceOutputBuffer(pendingOutputSize);
		int bufferBytesToOutput =
				BuildInfo.constrainValue(pendingOutputSize, 0, pending);
		outputBuffer.put(buffer, 0, bufferBytesToOutput);
		int pendingBytesToOutput = BuildInfo.constrainValue(pendingOutputSize - bufferBytesToOutput, 0, bytesToBuffer);
		((Buffer) inputBuffer).limit(inputBuffer.position() + pendingBytesToOutput);
		outputBuffer.put(inputBuffer);
		((Buffer) inputBuffer).limit(limit);

		int pendingBytesRemaining = bytesToBuffer - pendingBytesToOutput;
		pending -= bufferBytesToOutput;
		// Held bytes already output are shifted out, and the newest input bytes are appended
		// behind the rest.
		System.arraycopy(buffer, bufferBytesToOutput, buffer, 0, pending);
		inputBuffer.get(buffer, pending, pendingBytesRemaining);
		pending += pendingBytesRemaining;
		((Buffer) outputBuffer).flip();
	}

	@Override
	public final ByteBuffer getOutput() {
		// After end of stream, any bytes still held are released as output rather than dropped.
		if (TrimmingBuffer.super.isEnded() && pending > 0) {
			((Buffer) replaceOutputBuffer(pending).put(buffer, 0, pending)).flip();
			pending = 0;
		}
		return TrimmingBuffer.super.getOutput();
	}

	@Override
	public final boolean isEnded() {
		return TrimmingBuffer.super.isEnded() && pending == 0;
	}

	@Override
	public final void onQueueEndOfStream() {
		if (needsReset) {
			// Held bytes are discarded and counted in position only when a configuration is still
			// waiting for its flush.
			if (pending > 0) {
				position += pending / inputFormat.frameSize;
			}
			pending = 0;
		}
	}

	@Override
	public final void onFlush() {
		if (needsReset) {
			needsReset = false;
			// frameCount and offset are turned into bytes using the new format's frame size.
			buffer = new byte[frameCount * inputFormat.frameSize];
			remaining = offset * inputFormat.frameSize;
		}
		pending = 0;
	}

	@Override
	public final void onReset() {
		buffer = BuildInfo.EMPTY_BYTE_ARRAY;
	}
}
