package app.ads;

import java.nio.ByteBuffer;

/**
 * The data source over a byte buffer that FrameDurationParser hands to BoxIterable (the mp4 box
 * reader) and that BufferReader.readInto reads from. No caller in the tree reads a member of it,
 * so it only keeps the buffer it is made with.
 */
public final class Channel {
    public final ByteBuffer buffer;

    public Channel(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
