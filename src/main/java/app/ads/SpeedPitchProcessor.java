/*
 * Takes PCM through setBuffer and feeds it to the TimeStretcher. Any output frames that are ready
 * are copied into a reusable direct buffer, which getBuffer hands out once. seek only records rate
 * and channel count. detach builds the stretcher from those values and the current speed and
 * pitch, so a change of format or speed takes effect only at the next detach. flush ends the
 * input, and isLocked then turns true once the queued output is drained.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Changes speed and pitch of interleaved 16-bit samples through a TimeStretcher. The stream
 * exists only between detach() and reset(), and setBuffer() and flush() need it.
 */
public final class SpeedPitchProcessor implements NativeEngine {
    /**
     * Bytes accepted since the last detach or reset; outputBytes counts bytes produced over the
     * same span.
     */
    public long inputBytes;
    public boolean inputEnded;
    /**
     * -1 marks an unconfigured format until seek records one.
     */
    public int channelCount = -1;
    /**
     * Reusable direct output buffer that is only replaced when too small; shortBuffer is its
     * 16-bit view.
     */
    public ByteBuffer buffer;
    public long outputBytes;
    /**
     * Output waiting for getBuffer, or EMPTY_BUFFER when none is pending.
     */
    public ByteBuffer outputBuffer;
    public TimeStretcher stream;
    /**
     * Read only by isReady and detach, so the stretcher sees new values only after the next
     * detach.
     */
    public float speed = 1.0f;
    public float pitch = 1.0f;
    public int sampleRate = -1;
    public ShortBuffer shortBuffer;

    public SpeedPitchProcessor() {
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.shortBuffer = byteBuffer.asShortBuffer();
        this.outputBuffer = EMPTY_BUFFER;
    }

    @Override
    public final boolean seek(int sampleRate, int channels, int encoding) throws UnsupportedFormatException2 {
        // Only encoding 2, AudioFormat.ENCODING_PCM_16BIT, is accepted; any other encoding throws.
        if (encoding != 2) {
            throw new UnsupportedFormatException2(sampleRate, channels, encoding);
        }
        // Returns false when rate and channels are unchanged and true when a new format was
        // recorded.
        if (this.sampleRate == sampleRate && this.channelCount == channels) {
            return false;
        }
        this.sampleRate = sampleRate;
        this.channelCount = channels;
        return true;
    }

    @Override
    public final boolean isReady() {
        // Active only when speed or pitch is at least 0.01 away from 1; speed 1.005 with pitch 1
        // leaves it inactive.
        return Math.abs(speed - 1.0f) >= 0.01f || Math.abs(pitch - 1.0f) >= 0.01f;
    }

    @Override
    public final int getCount() {
        return channelCount;
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void flush() {
        TimeStretcher stream = this.stream;
        int inputFrames = stream.fill;
        // Expected frames from the remaining input: fill divided by rate/baseRate, plus outFinal,
        // then divided by baseRate and rounded, plus frames already queued. With fill 1000,
        // rate/baseRate 2, outFinal 0, baseRate 1 and outCount 50 the result is 550.
        float expectedFrames = (((float) inputFrames) / (stream.rate / stream.baseRate) + ((float) stream.outFinal)) / stream.baseRate;
        int finalOutputFramesNeeded = ((int) (expectedFrames + 0.5f)) + stream.outCount;
        // ensureCapacity makes room for two bufferLen blocks of frames after the current fill.
        stream.inBuf = stream.ensureCapacity(stream.inBuf, stream.fill, (stream.bufferLen << 1) + inputFrames);
        // Pad the input with silence so the remaining samples get processed.
        int sample = 0;
        // Zeros are written one sample at a time, channels per frame, starting just after the last
        // real frame.
        while (sample < (stream.bufferLen << 1) * stream.channels) {
            stream.inBuf[(stream.channels * inputFrames) + sample] = 0;
            ++sample;
        }
        // The padding is counted as input so processSamples consumes it along with the real tail.
        stream.fill += stream.bufferLen << 1;
        stream.processSamples();
        // The padding can produce extra frames, so the output queue is cut back to the expected
        // count.
        if (stream.outCount > finalOutputFramesNeeded) {
            stream.outCount = finalOutputFramesNeeded;
        }
        // Input, skip and outFinal state are cleared, leaving only queued output for setBuffer to
        // drain.
        stream.fill = 0;
        stream.pendingSkip = 0;
        stream.outFinal = 0;
        this.inputEnded = true;
    }

    @Override
    public final boolean isLocked() {
        // Never finished before flush; after flush, finished when there is no stretcher or its
        // output queue is empty.
        if (!this.inputEnded) {
            return false;
        }
        if (this.stream == null) {
            return true;
        }
        return this.stream.outCount == 0;
    }

    @Override
    public final void setBuffer(ByteBuffer inputBuffer) {
        // An empty input skips the queuing step but still drains any ready output below.
        if (inputBuffer.hasRemaining()) {
            ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
            // Byte count of the whole input, added to inputBytes and later used to advance the
            // input position.
            int remaining = inputBuffer.remaining();
            this.inputBytes += (long)remaining;
            TimeStretcher stream = this.stream;
            if (stream == null) {
                // throw null raises NullPointerException when there is no stretcher, which is the
                // case before detach and after reset.
                throw null;
            }
            int remaining2 = shortBuffer.remaining();
            // Only whole frames are queued; 1023 samples in stereo gives 511 frames, which is 1022
            // samples.
            int frameCount = remaining2 / stream.channels;
            int samplesAdded = frameCount * stream.channels;
            stream.inBuf = stream.ensureCapacity(stream.inBuf, stream.fill, frameCount);
            // Copies samplesAdded shorts into inBuf at the sample offset of the current fill.
            shortBuffer.get(stream.inBuf, stream.fill * stream.channels, (samplesAdded * 2) / 2);
            stream.fill += frameCount;
            stream.processSamples();
            ((Buffer) inputBuffer).position(inputBuffer.position() + remaining);
        }
        // Ready output in bytes: frames times channels times 2; 100 stereo frames is 400 bytes.
        int i = this.stream.outCount * this.channelCount * 2;
        if (i > 0) {
            // A new buffer uses native byte order so the short view matches platform sample
            // layout. Reusing it means a buffer already returned by getBuffer is overwritten when
            // the next setBuffer produces output.
            if (this.buffer.capacity() < i) {
                this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
                this.shortBuffer = this.buffer.asShortBuffer();
            } else {
                ((Buffer) this.buffer).clear();
                ((Buffer) this.shortBuffer).clear();
            }
            TimeStretcher stream2 = this.stream;
            ShortBuffer shortBuffer2 = this.shortBuffer;
            if (stream2 == null) {
                throw null;
            }
            // Takes whole frames, limited by both the room in the short view and the queued
            // output.
            int framesToRead = Math.min(shortBuffer2.remaining() / stream2.channels, stream2.outCount);
            shortBuffer2.put(stream2.outBuf, 0, stream2.channels * framesToRead);
            stream2.outCount -= framesToRead;
            // Shifts the unread frames to the front of outBuf so the queue always starts at index
            // 0.
            System.arraycopy(stream2.outBuf, framesToRead * stream2.channels, stream2.outBuf, 0, stream2.outCount * stream2.channels);
            this.outputBytes += (long)i;
            ((Buffer) this.buffer).limit(i);
            this.outputBuffer = this.buffer;
        }
    }

    @Override
    public final ByteBuffer getBuffer() {
        // Hands out pending output once; later calls return EMPTY_BUFFER until setBuffer produces
        // more.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final void reset() {
        // Drops the stretcher and the direct buffer and sets rate and channels back to -1, so seek
        // must run again before detach.
        this.stream = null;
        this.buffer = EMPTY_BUFFER;
        this.shortBuffer = this.buffer.asShortBuffer();
        this.outputBuffer = EMPTY_BUFFER;
        this.channelCount = -1;
        this.sampleRate = -1;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }

    @Override
    public final void detach() {
        // Builds a fresh stretcher, discarding any queued samples; sampleRate is passed as both
        // the first and the last argument.
        this.stream = new TimeStretcher(this.sampleRate, this.channelCount, this.speed, this.pitch, this.sampleRate);
        // Pending output, counters and the end flag restart, while the direct buffer is kept for
        // reuse.
        this.outputBuffer = EMPTY_BUFFER;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }
}
