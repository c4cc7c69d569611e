package app.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An audio processing step (ExoPlayer's AudioProcessor with the buffer handling of its base
 * class). configure takes the input format and returns the output format, or UNSET when the step
 * leaves the audio as it is; the new formats take effect at the next flush. Subclasses give
 * onConfigure and queueInput (writing into replaceOutputBuffer) and may hook end of stream, flush
 * and reset; a step with its own buffering overrides the public methods instead.
 */
public abstract class AudioProcessor {
    /** An empty, direct buffer in native byte order. */
    public static final ByteBuffer EMPTY_BUFFER = NativeEngine.EMPTY_BUFFER;

    /** The formats in effect since the last flush. */
    public AudioFormatInfo inputFormat = AudioFormatInfo.UNSET;
    public AudioFormatInfo outputFormat = AudioFormatInfo.UNSET;

    private AudioFormatInfo pendingInputFormat = AudioFormatInfo.UNSET;
    private AudioFormatInfo pendingOutputFormat = AudioFormatInfo.UNSET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean inputEnded;

    public AudioFormatInfo configure(AudioFormatInfo inputFormat) throws UnsupportedFormatException {
        this.pendingInputFormat = inputFormat;
        this.pendingOutputFormat = onConfigure(inputFormat);
        return isActive() ? this.pendingOutputFormat : AudioFormatInfo.UNSET;
    }

    public boolean isActive() {
        return this.pendingOutputFormat != AudioFormatInfo.UNSET;
    }

    /** Processes the input from its position to its limit, consuming it. */
    public abstract void queueInput(ByteBuffer inputBuffer);

    public void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    /** Returns the output produced so far; later calls return an empty buffer until more is made. */
    public ByteBuffer getOutput() {
        ByteBuffer output = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return output;
    }

    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    /** Drops pending output and applies the formats of the last configure. */
    public void flush() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        this.inputFormat = this.pendingInputFormat;
        this.outputFormat = this.pendingOutputFormat;
        onFlush();
    }

    /** Returns the step to its unconfigured state. */
    public void reset() {
        flush();
        this.buffer = EMPTY_BUFFER;
        this.pendingInputFormat = AudioFormatInfo.UNSET;
        this.pendingOutputFormat = AudioFormatInfo.UNSET;
        this.inputFormat = AudioFormatInfo.UNSET;
        this.outputFormat = AudioFormatInfo.UNSET;
        onReset();
    }

    /** Makes an empty output buffer of at least count bytes the pending output, and returns it. */
    public final ByteBuffer replaceOutputBuffer(int count) {
        if (this.buffer.capacity() < count) {
            this.buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder());
        } else {
            this.buffer.clear();
        }
        this.outputBuffer = this.buffer;
        return this.buffer;
    }

    /** The output format for the given input format, UNSET when the audio is left as it is. */
    public AudioFormatInfo onConfigure(AudioFormatInfo inputFormat) throws UnsupportedFormatException {
        return AudioFormatInfo.UNSET;
    }

    public void onQueueEndOfStream() {
    }

    public void onFlush() {
    }

    public void onReset() {
    }
}
