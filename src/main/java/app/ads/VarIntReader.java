/*
 * Reads a variable-length integer whose byte length comes from the leading zero bits of its first
 * byte. The bytes are peeked into a scratch array, and bytesRead grows by the length of the value.
 */
package app.ads;

import java.io.IOException;

public final class VarIntReader {
    public int bytesRead;
    /**
     * Eight bytes fit the longest value: a first byte of 0x01 has seven leading zeros, so seven
     * more bytes follow.
     */
    public final ByteBuffer2 scratch = new ByteBuffer2(8);

    public final long readVarInt(InputBuffer inputBuffer) throws IOException, InterruptedException {
        int varintLength = 1;
        inputBuffer.peekFully(this.scratch.buffer, 0, 1);
        int firstByte = this.scratch.buffer[0] & 255;
        if (firstByte == 0) {
            // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and bytesRead is
            // left unchanged.
            return Long.MIN_VALUE;
        }
        int varintMask = 128;
        int varintLength2 = 0;
        // Each leading zero bit adds one more byte; 0x40 has one zero before its marker, so one
        // extra byte follows.
        while ((firstByte & varintMask) == 0) {
            varintMask >>= 1;
            ++varintLength2;
        }
        // Clears the marker bit and appends the extra bytes big-endian; 0x40 0x05 reads as 5.
        long varintData = firstByte & (varintMask ^ -1);
        inputBuffer.peekFully(this.scratch.buffer, 1, varintLength2);
        for (int i = 0; i < varintLength2; i++) {
            varintData = (varintData << 8) + (this.scratch.buffer[varintLength + i] & 255);
        }
        // Adds the first byte plus the extra bytes, so bytesRead accumulates across calls until
        // the caller resets it.
        this.bytesRead = (varintLength2 + varintLength) + this.bytesRead;
        return (long) varintData;
    }
}
