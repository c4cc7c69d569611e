/*
 * Holds state for parsing a timestamp section. parse replaces the section buffer with an empty
 * array, sets its limit and position to zero, marks the header as seen, resets the input's peek
 * position and returns 0. The constructor marks the three timestamps unset with the
 * -9223372036854775807 sentinel.
 */
package app.ads;

public final class SectionParser {
    public final ByteBuffer2 sectionBuffer;
    public boolean sawHeader;
    public long lastPts;
    public final TimestampClock headerBits;
    public long lastDts;
    public boolean sawEnd;
    public boolean sawPayload;
    public long firstPts;

    public final int parse(PeekableInput input) {
        ByteBuffer2 sectionData = this.sectionBuffer;
        byte[] defaultHeader = BuildInfo.EMPTY_BYTE_ARRAY;
        int length = defaultHeader.length;
        sectionData.buffer = defaultHeader;
        sectionData.limit = 0;
        sectionData.position = 0;
        this.sawHeader = true;
        input.resetPeekPosition();
        return 0;
    }

    public SectionParser(int i) {
        this.sectionBuffer = new ByteBuffer2();
        this.firstPts = -9223372036854775807L;
        this.lastPts = -9223372036854775807L;
        this.lastDts = -9223372036854775807L;
        this.headerBits = new TimestampClock();
    }
}
