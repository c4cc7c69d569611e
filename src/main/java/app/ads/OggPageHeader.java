package app.ads;

import java.io.EOFException;

/**
 * The header of one Ogg page (ExoPlayer's OggPageHeader) as {@link SegmentReader} reads it:
 * {@link #revision} holds the header type flags (bit 0: the page continues a packet),
 * {@link #pageSize} the size of the header with its lacing values, {@link #pageSegments} the
 * number of lacing values, kept in {@link #laceValues}.
 */
public final class OggPageHeader {
    public static final int EMPTY_PAGE_HEADER_SIZE = 27;
    public static final int MAX_SEGMENT_COUNT = 255;
    /** "OggS", the capture pattern every page starts with. */
    private static final int CAPTURE_PATTERN = 0x4f676753;
    private static final int CAPTURE_PATTERN_SIZE = 4;

    public int streamVersion;
    public int revision;
    public int pageSegments;
    public int pageSize;
    public int bodySize;
    public final int[] laceValues = new int[MAX_SEGMENT_COUNT];
    private final ByteBuffer2 scratch = new ByteBuffer2(MAX_SEGMENT_COUNT);

    public final void reset() {
        streamVersion = 0;
        revision = 0;
        pageSegments = 0;
        pageSize = 0;
        bodySize = 0;
    }

    /**
     * Skips to the next capture pattern, leaving the read position at its start, without going
     * beyond {@code limit} (-1: no limit). Returns false if no pattern was found before the limit
     * or the end of the input (then the input has been skipped up to there).
     */
    public final boolean findCapturePattern(PeekableInput input, long limit) {
        scratch.reset(CAPTURE_PATTERN_SIZE);
        while ((limit == -1 || input.getPosition() + CAPTURE_PATTERN_SIZE < limit)
                && input.peekFullyAllowEnd(scratch.buffer, 0, CAPTURE_PATTERN_SIZE, true)) {
            scratch.setPosition(0);
            if (scratch.readUnsignedIntBigEndian() == CAPTURE_PATTERN) {
                input.resetPeekPosition();
                return true;
            }
            input.resetPeekPosition();
            input.skipFully(1);
        }
        while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
            // skips to the limit or the end of the input
        }
        return false;
    }

    /**
     * Peeks the page header at the peek position. Returns false when the input ends first or no
     * capture pattern is there; an unknown stream structure version is a parse error unless
     * {@code quiet}, when false is returned instead.
     */
    public final boolean readPageHeader(PeekableInput input, boolean quiet)
            throws EOFException, ParserException {
        reset();
        scratch.reset(EMPTY_PAGE_HEADER_SIZE);
        if (!peek(input, EMPTY_PAGE_HEADER_SIZE, quiet)
                || scratch.readUnsignedIntBigEndian() != CAPTURE_PATTERN) {
            return false;
        }
        streamVersion = scratch.readUnsignedByte();
        if (streamVersion != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.create("unsupported bit stream revision", null);
        }
        revision = scratch.readUnsignedByte();
        // granule position, stream serial number, page sequence number and checksum: not read
        scratch.skipBytes(20);
        pageSegments = scratch.readUnsignedByte();
        pageSize = EMPTY_PAGE_HEADER_SIZE + pageSegments;
        scratch.reset(pageSegments);
        if (!peek(input, pageSegments, quiet)) {
            return false;
        }
        for (int i = 0; i < pageSegments; i++) {
            laceValues[i] = scratch.readUnsignedByte();
            bodySize += laceValues[i];
        }
        return true;
    }

    private boolean peek(PeekableInput input, int length, boolean quiet) throws EOFException {
        if (input.peekFullyAllowEnd(scratch.buffer, 0, length, true)) {
            return true;
        }
        if (quiet) {
            return false;
        }
        throw new EOFException();
    }
}
