/*
 * Lets extractors read, skip and peek a stream through a ByteReader, where the stream's first byte
 * sits at the given absolute position. Peeked bytes are held at the front of peekBuffer and
 * counted by peekBufferLength. Reads and skips drain that buffer before asking the reader again,
 * so bytes already peeked are not requested twice. position moves only when bytes are read or
 * skipped; peekPosition is the peek cursor relative to it. Every upstream call goes through
 * readFromUpstream, which turns an interrupt, an IOException or an unexpected end into
 * UncheckedIOException.
 */
package app.ads;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * Reads a stream for the extractors, from a given position, and lets them peek ahead: peeked
 * bytes are kept in a buffer and handed out again by the next reads.
 */
public final class DefaultExtractorInput implements PeekableInput {
    /**
     * After any resize the buffer keeps at least 64 KiB of free room past what is needed; once
     * more than 512 KiB lies unused, consuming bytes shrinks it.
     */
    private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 64 * 1024;
    private static final int PEEK_MAX_FREE_SPACE = 512 * 1024;
    private static final int SCRATCH_SPACE_SIZE = 4096;
    private static final int END_OF_INPUT = -1;

    public final ByteReader dataReader;
    public final long streamLength;
    public final byte[] scratchSpace = new byte[SCRATCH_SPACE_SIZE];
    /**
     * Absolute offset of the next byte to be read, which is also the offset that peekBuffer[0]
     * stands for.
     */
    public long position;
    public byte[] peekBuffer = new byte[PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
    /** How far peeking has gone past the read position. */
    public int peekPosition;
    /**
     * Count of valid bytes at the front of peekBuffer, starting at position; peekPosition never
     * exceeds it.
     */
    public int peekBufferLength;

    public DefaultExtractorInput(ByteReader dataReader, long position, long length) {
        this.dataReader = dataReader;
        this.position = position;
        this.streamLength = length;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        // If any peeked bytes are buffered, only those are returned, even when fewer than length,
        // and the reader is not called.
        int bytesRead = readFromPeekBuffer(target, offset, length);
        if (bytesRead == 0) {
            // Only with an empty peek buffer is the reader asked, once and with the end allowed,
            // so -1 can reach the caller.
            bytesRead = readFromUpstream(target, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    @Override
    public boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        // Each upstream call writes after what the peek buffer and earlier calls gave. The end is
        // allowed only before any byte has arrived, so a stream ending part-way throws.
        while (bytesRead < length && bytesRead != END_OF_INPUT) {
            bytesRead = readFromUpstream(target, offset, length, bytesRead, allowEndOfInput);
        }
        commitBytesRead(bytesRead);
        return bytesRead != END_OF_INPUT;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        // With the end disallowed this either fills the range or throws, so the boolean result
        // carries nothing.
        readFullyAllowEnd(target, offset, length, false);
    }

    @Override
    public int skip(int length) {
        int bytesSkipped = skipFromPeekBuffer(length);
        if (bytesSkipped == 0) {
            // Skipped bytes are read into scratchSpace and dropped, at most 4096 per call.
            bytesSkipped = readFromUpstream(scratchSpace, 0, Math.min(length, scratchSpace.length), 0, true);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped;
    }

    public boolean skipFullyAllowEnd(int length, boolean allowEndOfInput) {
        int bytesSkipped = skipFromPeekBuffer(length);
        while (bytesSkipped < length && bytesSkipped != END_OF_INPUT) {
            int maxLength = Math.min(length, bytesSkipped + scratchSpace.length);
            // The offset -bytesSkipped cancels the one readFromUpstream adds, so each chunk lands
            // at scratchSpace[0]. For example, length 10000 asks for chunks of 4096, 4096 and then
            // 1808 bytes.
            bytesSkipped = readFromUpstream(scratchSpace, -bytesSkipped, maxLength, bytesSkipped, allowEndOfInput);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped != END_OF_INPUT;
    }

    @Override
    public void skipFully(int length) {
        skipFullyAllowEnd(length, false);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        ensureSpaceForPeek(length);
        // Buffered bytes past the cursor are handed out first. Only when none are left is the
        // reader asked, once, for up to length bytes, placed at the cursor, which then equals
        // peekBufferLength.
        int peekBytes = Math.min(peekBufferLength - peekPosition, length);
        if (peekBytes == 0) {
            peekBytes = readFromUpstream(peekBuffer, peekPosition, length, 0, true);
            if (peekBytes == END_OF_INPUT) {
                return END_OF_INPUT;
            }
            peekBufferLength += peekBytes;
        }
        System.arraycopy(peekBuffer, peekPosition, target, offset, peekBytes);
        peekPosition += peekBytes;
        return peekBytes;
    }

    @Override
    public boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPositionAllowEnd(length, allowEndOfInput)) {
            return false;
        }
        // The cursor has already moved past the range, so the range begins length bytes before it.
        System.arraycopy(peekBuffer, peekPosition - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekFullyAllowEnd(target, offset, length, false);
    }

    public boolean advancePeekPositionAllowEnd(int length, boolean allowEndOfInput) {
        ensureSpaceForPeek(length);
        int bytesPeeked = peekBufferLength - peekPosition;
        // Each read is appended at the buffer's end until length bytes lie past the cursor; on an
        // allowed end the cursor stays put.
        while (bytesPeeked < length) {
            bytesPeeked = readFromUpstream(peekBuffer, peekPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == END_OF_INPUT) {
                return false;
            }
            peekBufferLength = peekPosition + bytesPeeked;
        }
        peekPosition += length;
        return true;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPositionAllowEnd(length, false);
    }

    @Override
    public void resetPeekPosition() {
        // Buffered bytes are kept, so the next peeks return them again, starting from position.
        peekPosition = 0;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    @Override
    public long getPeekPosition() {
        return position + peekPosition;
    }

    @Override
    public long getPosition() {
        return position;
    }

    /** Grows the peek buffer so that length more bytes fit after the peek position. */
    private void ensureSpaceForPeek(int length) {
        int requiredLength = peekPosition + length;
        if (requiredLength > peekBuffer.length) {
            // For example, required 70000 gives max(135536, 140000) = 140000, and required
            // 1,000,000 is capped at 1,000,000 + 524288 = 1,524,288.
            int newPeekCapacity = Math.max(requiredLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE, requiredLength * 2);
            newPeekCapacity = Math.min(newPeekCapacity, requiredLength + PEEK_MAX_FREE_SPACE);
            peekBuffer = Arrays.copyOf(peekBuffer, newPeekCapacity);
        }
    }

    private int skipFromPeekBuffer(int length) {
        int bytesSkipped = Math.min(peekBufferLength, length);
        updatePeekBuffer(bytesSkipped);
        return bytesSkipped;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return 0;
        }
        int peekBytes = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, peekBytes);
        updatePeekBuffer(peekBytes);
        return peekBytes;
    }

    /** Drops the first bytesConsumed bytes of the peek buffer. */
    private void updatePeekBuffer(int bytesConsumed) {
        peekBufferLength -= bytesConsumed;
        peekPosition = 0;
        byte[] newPeekBuffer = peekBuffer;
        // For example, a 1,524,288-byte buffer left holding 100,000 bytes is replaced by a
        // 165,536-byte one.
        if (peekBufferLength < peekBuffer.length - PEEK_MAX_FREE_SPACE) {
            newPeekBuffer = new byte[peekBufferLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
        }
        // Moves the remaining bytes to the front, either in place or into the smaller array.
        System.arraycopy(peekBuffer, bytesConsumed, newPeekBuffer, 0, peekBufferLength);
        peekBuffer = newPeekBuffer;
    }

    /**
     * Reads from the source until bytesAlreadyRead + what it gives reaches length, once. The end
     * of the input gives END_OF_INPUT when nothing was read yet and the end is allowed; otherwise
     * it fails.
     */
    private int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        // An interrupted thread stops here, before the next read starts.
        if (Thread.interrupted()) {
            throw new UncheckedIOException(new InterruptedIOException());
        }
        int bytesRead;
        try {
            bytesRead = dataReader.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        } catch (IOException e) {
            // PeekableInput declares no IOException, so a failed read goes on unchecked, as the
            // end of the input and an interrupt do.
            throw new UncheckedIOException(e);
        }
        if (bytesRead == END_OF_INPUT) {
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return END_OF_INPUT;
            }
            throw new UncheckedIOException(new EOFException());
        }
        // Returns the running total, not this call's count, which is what the callers' loops
        // compare to length.
        return bytesAlreadyRead + bytesRead;
    }

    private void commitBytesRead(int bytesRead) {
        // On -1 the position stays unchanged.
        if (bytesRead != END_OF_INPUT) {
            position += bytesRead;
        }
    }
}
