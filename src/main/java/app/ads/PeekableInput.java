package app.ads;

/**
 * Input with two cursors: reads move the read position, while peeks move only the peek position,
 * which resetPeekPosition returns to the read position.
 */
public interface PeekableInput extends ByteReader {

    /** Returns the current read position (byte offset) in the stream. */
    long getPosition();

    /** Returns the current peek position (byte offset) in the stream. */
    long getPeekPosition();

    /** Returns the total length of the input (the stream length). */
    long getLength();

    /**
     * Resets the peek position to the current read position, allowing re-reading of bytes from peek
     * operations.
     */
    void resetPeekPosition();

    /**
     * Peeks {@code length} bytes from the peek position and writes them to {@code target} at index
     * {@code offset}.
     *
     * @param target A target array into which data should be written.
     * @param offset The offset into the {@code target} array at which to write.
     * @param length The number of bytes to peek from the input.
     */
    void peekFully(byte[] target, int offset, int length);

    /**
     * Moves the peek position forward by length bytes without copying any data.
     */
    void advancePeekPosition(int length);

    /**
     * Peeks into target and returns the number of bytes peeked; unlike peekFully, it need not fill
     * the whole range.
     */
    int peek(byte[] target, int offset, int length);

    /**
     * Redeclared from ByteReader so every read and peek variant of this input is listed together.
     */
    @Override
    int read(byte[] target, int offset, int length);

    /**
     * Reads {@code length} bytes from the input and writes them to {@code target} at index {@code
     * offset}.
     *
     * @param target A target array into which data should be written.
     * @param offset The offset into the {@code target} array at which to write.
     * @param length The number of bytes to read from the input.
     * @param allowEndOfInput True if encountering the end of the input having read no data is
     *     allowed, and should result in {@code false} being returned.
     * @return True if the bytes were read. False if the end of the input was encountered having
     *     read no data.
     */
    boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

    /**
     * Peeks {@code length} bytes from the peek position and writes them to {@code target} at index
     * {@code offset}.
     *
     * @param target A target array into which data should be written. Must be big enough to hold the
     *     requested number of bytes.
     * @param offset The offset into the {@code target} array at which to write.
     * @param length The number of bytes to peek from the input.
     * @param allowEndOfInput True if encountering the end of the input having peeked no data is
     *     allowed, and should result in {@code false} being returned.
     * @return True if the bytes were peeked. False if the end of the input was encountered.
     */
    boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

    /**
     * Skips the whole count given, unlike skip, which may skip fewer and reports how many it did.
     */
    void skipFully(int offset);

    /**
     * Skips up to {@code length} bytes of the input.
     *
     * @param length The number of bytes to skip.
     */
    int skip(int length);

    /**
     * Reads {@code length} bytes from the input and writes them to {@code target} at index {@code
     * offset}.
     *
     * @param target A target array into which data should be written.
     * @param offset The offset into the {@code target} array at which to write.
     * @param length The number of bytes to read from the input.
     */
    void readFully(byte[] target, int offset, int length);

}
