/*
 * Searches transport stream data for the clock reference nearest a target time. It peeks up to
 * 112,800 bytes (600 packets of 188) from the current input position and walks packets from sync
 * byte 71. For packets of its pid it unwraps the timestamp and returns either a position or a
 * bound built from the timestamps seen. dispose empties the reusable buffer.
 */
package app.ads;

import app.util.ThreadUtils;

public final class TsPacketRequestHandler implements RequestHandler {
    public final int pid;
    public final TimestampClock timestampClock;
    public final ByteBuffer2 wireReader;

    public TsPacketRequestHandler(int pid, TimestampClock timestampClock) {
        this.pid = pid;
        this.timestampClock = timestampClock;
        this.wireReader = new ByteBuffer2();
    }

    @Override
    public final void dispose() {
        ByteBuffer2 wireReader = this.wireReader;
        wireReader.buffer = BuildInfo.EMPTY_BYTE_ARRAY;
        wireReader.limit = 0;
        wireReader.position = 0;
    }

    @Override
    public final TimeSpan request(PeekableInput input, long targetTimeUs) {
        long position = input.getPosition();
        // Near the end of the input, fewer bytes are peeked, and the buffer limit is set to that
        // count.
        int bytesToSearch = (int) Math.min(112800, input.getLength() - position);
        this.wireReader.setLimitChecked(bytesToSearch);
        ((DefaultExtractorInput) input).peekFullyAllowEnd(this.wireReader.buffer, 0, bytesToSearch, false);
        ByteBuffer2 wireReader = this.wireReader;
        int limit = wireReader.limit;
        // last timestamp found before the target time
        long lastTs = -9223372036854775807L;
        // offset of the packet that carried lastTs
        long filepos = -1;
        // last end position
        long lastByte = -1;
        while (wireReader.remaining() >= 188) {
            byte[] data = wireReader.buffer;
            int syncByte;
            // Skips ahead to the next sync byte 71; if none remains, the packet end passes limit
            // and the loop stops.
            for (syncByte = wireReader.position;
                 syncByte < limit && data[syncByte] != 71;
                 syncByte++) {
            }
            int endOfPacketIndex = syncByte + 188;
            if (endOfPacketIndex > limit) {
                break;
            }
            // The unset marker -9223372036854775807L comes back when this packet carries no
            // reference for pid.
            long timeUsCandidate = ThreadUtils.readPcrFromPacket(wireReader, syncByte, this.pid);
            if (timeUsCandidate != -9223372036854775807L) {
                // unwrap timestamp
                long timeUs = this.timestampClock.unwrap(timeUsCandidate);
                if (timeUs > targetTimeUs) {
                    // no earlier timestamp was found
                    if(lastTs == -9223372036854775807L) {
                        return TimeSpan.range(timeUs, position);
                    } else {
                        return TimeSpan.openEnded(position + filepos);
                    }
                } else if (timeUs + 100000 > targetTimeUs) {
                    return TimeSpan.openEnded(position + syncByte);
                }
                filepos = syncByte;
                lastTs = timeUs;
            }
            wireReader.setPosition(endOfPacketIndex);
            lastByte = endOfPacketIndex;
        }
        // No reference came close enough, so this reports the last reference time with the end of
        // the last whole packet scanned.
        if (lastTs != -9223372036854775807L) {
            return TimeSpan.fixedRange(lastTs, position + lastByte);
        }
        // No reference for pid was found anywhere in the peeked window.
        return TimeSpan.UNSET;
    }
}
