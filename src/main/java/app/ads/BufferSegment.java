/*
 * A linked node covering a window of 65536 positions that starts at startOffset, with an optional
 * payload.
 */
package app.ads;

public final class BufferSegment {
    public final long endOffset;
    public boolean flagged;
    public Allocation payload;
    public final long startOffset;
    public BufferSegment next = null;

    public BufferSegment(long startFrame) {
        this.startOffset = startFrame;
        this.endOffset = startFrame + 65536;
    }

    /**
     * Returns the position relative to the segment start; for example, start 131072 and position
     * 131080 give 8.
     */
    public final int offsetOf(long position) {
        int payloadOffset = this.payload.offset;
        return (int) (position - this.startOffset);
    }
}
