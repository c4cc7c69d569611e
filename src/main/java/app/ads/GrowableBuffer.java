package app.ads;

import java.nio.ByteBuffer;

/**
 * Holds one encoded media sample on its way to a decoder: its flags, its data, its time, its
 * supplemental data and its encryption details. The data buffer grows as needed: as a heap buffer
 * (mode 1) or a direct one (mode 2); in mode 0 it may not be replaced, and growing fails.
 */
public class GrowableBuffer {
    public static final int REPLACEMENT_NORMAL = 1;
    public static final int REPLACEMENT_DIRECT = 2;

    public final int bufferReplacementMode;
    public final int paddingSize;
    public int flags;
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public final CryptoInfoHolder2 cryptoInfo = new CryptoInfoHolder2();
    public long timeUs;

    public GrowableBuffer(int bufferReplacementMode, int paddingSize) {
        this.bufferReplacementMode = bufferReplacementMode;
        this.paddingSize = paddingSize;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Makes room for length more bytes after the data's position, keeping what is already written.
     */
    public final void ensureCapacity(int length) {
        length += paddingSize;
        ByteBuffer current = data;
        if (current == null) {
            data = createReplacementBuffer(length);
            return;
        }
        int position = current.position();
        int requiredCapacity = position + length;
        if (current.capacity() >= requiredCapacity) {
            return;
        }
        ByteBuffer replacement = createReplacementBuffer(requiredCapacity);
        replacement.order(current.order());
        if (position > 0) {
            current.flip();
            replacement.put(current);
        }
        data = replacement;
    }

    /** Empties the buffer for the next sample. */
    public void reset() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
    }

    private ByteBuffer createReplacementBuffer(int requiredCapacity) {
        if (bufferReplacementMode == REPLACEMENT_NORMAL) {
            return ByteBuffer.allocate(requiredCapacity);
        }
        if (bufferReplacementMode == REPLACEMENT_DIRECT) {
            return ByteBuffer.allocateDirect(requiredCapacity);
        }
        int currentCapacity = data == null ? 0 : data.capacity();
        throw new IllegalStateException(
                "Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
    }
}
