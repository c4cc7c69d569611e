/*
 * Audio processor that time-stretches 16-bit sample buffers through a TimeStretcher to change
 * speed, pitch or output sample rate. configure only records formats; the next flush builds or
 * clears the stretcher, so flush must run before queueInput. queueInput feeds samples in,
 * getOutput drains whatever the stretcher has produced, and queueEndOfStream pads with silence to
 * flush the tail. It counts as active only when some setting differs from identity.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedAudioProcessor extends AudioProcessor {
    /**
     * 1.0 means unchanged; together with pitch, this decides whether the processor is active.
     */
    public float speed = 1.0f;
    public float pitch = 1.0f;
    public AudioFormatInfo inputFormat = AudioFormatInfo.UNSET;
    public AudioFormatInfo activeFormat = this.inputFormat;
    public AudioFormatInfo nextFormat = this.inputFormat;
    public AudioFormatInfo lastFormat = this.inputFormat;
    public ByteBuffer inputBuffer = EMPTY_BUFFER;
    public ShortBuffer inputShortBuffer = this.inputBuffer.asShortBuffer();
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    /**
     * When not -1, configure uses this as the output sample rate; -1 keeps the input rate.
     */
    public int channelCount = -1;
    /**
     * Set by configure so the next flush builds a new TimeStretcher from the current settings.
     */
    public boolean configPending = false;
    public TimeStretcher internalState = null;
    public long totalBytesIn = 0;
    public long totalBytesOut = 0;
    public boolean inputEnded = false;

    @Override // app.ads.AudioProcessor
    public final AudioFormatInfo configure(AudioFormatInfo inputFormat) throws UnsupportedFormatException {
        // Only encoding 2 is accepted; the rest of the class handles samples as 2-byte shorts.
        if (inputFormat.encoding != 2) {
            throw new UnsupportedFormatException(inputFormat);
        }
        int outputSampleRateHz = this.channelCount == -1 ? inputFormat.sampleRate : this.channelCount;
        this.inputFormat = inputFormat;
        this.activeFormat = new AudioFormatInfo(outputSampleRateHz, inputFormat.channelCount, 2);
        this.configPending = true;
        return this.activeFormat;
    }

    @Override // app.ads.AudioProcessor
    public final boolean isActive() {
        // A tolerance of 1e-4 applies, so a speed of 1.00005 still counts as inactive; before
        // configure, sampleRate is -1 and the processor is inactive.
        return this.activeFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0f) >= 1.0E-4f || Math.abs(this.pitch - 1.0f) >= 1.0E-4f || this.activeFormat.sampleRate != this.inputFormat.sampleRate);
    }

    @Override // app.ads.AudioProcessor
    public final void queueInput(ByteBuffer inputBuffer) {
        // An empty buffer returns before the stretcher is touched, so it is accepted even before
        // flush.
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        TimeStretcher timeStretcher = this.internalState;
        if (timeStretcher == null) {
            throw null;
        }
        ShortBuffer in = inputBuffer.asShortBuffer();
        int inputBytes = inputBuffer.remaining();
        this.totalBytesIn += inputBytes;
        // Shorts become frames by dividing by the channel count; 4096 stereo bytes give 2048
        // shorts, which is 1024 frames.
        int inputSamples = in.remaining() / timeStretcher.channels;
        // New frames are appended after the fill frames already buffered.
        timeStretcher.inBuf = timeStretcher.ensureCapacity(timeStretcher.inBuf, timeStretcher.fill, inputSamples);
        in.get(timeStretcher.inBuf, timeStretcher.fill * timeStretcher.channels, ((inputSamples * timeStretcher.channels) * 2) / 2);
        timeStretcher.fill += inputSamples;
        timeStretcher.processSamples();
        ((Buffer) inputBuffer).position(inputBuffer.position() + inputBytes);
    }

    @Override // app.ads.AudioProcessor
    public final void queueEndOfStream() {
        if (this.internalState != null) {
            TimeStretcher timeStretcher = this.internalState;
            int remaining = timeStretcher.fill;
            float rate = timeStretcher.rate;
            float pitch = timeStretcher.baseRate;
            float f = timeStretcher.ratio * timeStretcher.baseRate;
            // Expected output is the frames still to emit plus the remaining input scaled by
            // rate/baseRate and ratio*baseRate, rounded; for example, 1000 frames with rate 2,
            // baseRate 1, ratio 1 and outFinal 0 add 500.
            int expectedOutputSamples = timeStretcher.outCount + ((int) ((((remaining / (rate / pitch)) + timeStretcher.outFinal) / f) + 0.5f));
            timeStretcher.inBuf = timeStretcher.ensureCapacity(timeStretcher.inBuf, remaining, (timeStretcher.bufferLen * 2) + remaining);
            // Two bufferLen blocks of silent frames are appended so the stretcher can process the
            // real tail.
            for (int xSample = 0; xSample < (timeStretcher.bufferLen * 2) * timeStretcher.channels; xSample++) {
                timeStretcher.inBuf[(timeStretcher.channels * remaining) + xSample] = 0;
            }
            timeStretcher.fill += timeStretcher.bufferLen * 2;
            timeStretcher.processSamples();
            // Output produced from the silent padding is cut off at the expected count.
            if (timeStretcher.outCount > expectedOutputSamples) {
                timeStretcher.outCount = expectedOutputSamples;
            }
            timeStretcher.fill = 0;
            timeStretcher.pendingSkip = 0;
            timeStretcher.outFinal = 0;
        }
        this.inputEnded = true;
    }

    @Override // app.ads.AudioProcessor
    public final ByteBuffer getOutput() {
        if (this.internalState != null) {
            TimeStretcher timeStretcher = this.internalState;
            // Each frame is channels shorts of 2 bytes, so 512 stereo frames need 2048 bytes.
            int outBytes = timeStretcher.outCount * timeStretcher.channels * 2;
            if (outBytes > 0) {
                // The field named inputBuffer holds the output storage; it is reallocated only
                // when too small and otherwise reused after clearing.
                if (this.inputBuffer.capacity() < outBytes) {
                    this.inputBuffer = ByteBuffer.allocateDirect(outBytes).order(ByteOrder.nativeOrder());
                    this.inputShortBuffer = this.inputBuffer.asShortBuffer();
                } else {
                    ((Buffer) this.inputBuffer).clear();
                    ((Buffer) this.inputShortBuffer).clear();
                }
                TimeStretcher timeStretcher2 = this.internalState;
                ShortBuffer out = this.inputShortBuffer;
                // The buffer holds at least outBytes, so all outCount frames fit and outCount
                // drops to zero.
                int outFrames = Math.min(out.remaining() / timeStretcher2.channels, timeStretcher2.outCount);
                out.put(timeStretcher2.outBuf, 0, outFrames * timeStretcher2.channels);
                timeStretcher2.outCount -= outFrames;
                // Any frames not copied are moved to the front of outBuf.
                System.arraycopy(timeStretcher2.outBuf, outFrames * timeStretcher2.channels, timeStretcher2.outBuf, 0, timeStretcher2.outCount * timeStretcher2.channels);
                this.totalBytesOut += outBytes;
                ((Buffer) this.inputBuffer).limit(outBytes);
                this.outputBuffer = this.inputBuffer;
            }
        }
        ByteBuffer outputBuffer = this.outputBuffer;
        // Pending output is handed out once; a second call with nothing new returns EMPTY_BUFFER.
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override // app.ads.AudioProcessor
    public final boolean isEnded() {
        // The processor is ended only after queueEndOfStream, and only once every produced frame
        // has been drained.
        if (!this.inputEnded) {
            return false;
        }
        if (this.internalState == null) {
            return true;
        }
        TimeStretcher timeStretcher = this.internalState;
        return (timeStretcher.outCount * timeStretcher.channels) * 2 == 0;
    }

    @Override // app.ads.AudioProcessor
    public final void flush() {
        if (isActive()) {
            this.nextFormat = this.inputFormat;
            this.lastFormat = this.activeFormat;
            // A new configuration rebuilds the stretcher; otherwise its state is cleared so
            // samples from before the flush are not mixed into later output.
            if (this.configPending) {
                this.internalState = new TimeStretcher(this.inputFormat.sampleRate, this.inputFormat.channelCount, this.speed, this.pitch, this.lastFormat.sampleRate);
            } else if (this.internalState != null) {
                TimeStretcher timeStretcher = this.internalState;
                timeStretcher.fill = 0;
                timeStretcher.outCount = 0;
                timeStretcher.outFinal = 0;
                timeStretcher.phase = 0;
                timeStretcher.phaseEnd = 0;
                timeStretcher.pendingSkip = 0;
                timeStretcher.lastLen = 0;
                timeStretcher.newPeriod = 0;
                timeStretcher.prevPeriod = 0;
                timeStretcher.period = 0;
            }
        }
        // Output and counters are reset even when the processor is inactive.
        this.outputBuffer = EMPTY_BUFFER;
        this.totalBytesIn = 0L;
        this.totalBytesOut = 0L;
        this.inputEnded = false;
    }

    @Override // app.ads.AudioProcessor
    public final void reset() {
        // Returns every field to its construction value, which leaves the processor inactive and
        // unconfigured.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        this.inputFormat = AudioFormatInfo.UNSET;
        this.activeFormat = this.inputFormat;
        this.nextFormat = this.inputFormat;
        this.lastFormat = this.inputFormat;
        this.inputBuffer = EMPTY_BUFFER;
        this.inputShortBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = EMPTY_BUFFER;
        this.channelCount = -1;
        this.configPending = false;
        this.internalState = null;
        this.totalBytesIn = 0L;
        this.totalBytesOut = 0L;
        this.inputEnded = false;
    }
}
