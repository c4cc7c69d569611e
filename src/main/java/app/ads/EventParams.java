package app.ads;

public final class EventParams {
    public final ByteBuffer2 buffer = new ByteBuffer2(8);
    public int bytesRead;

    // Peeks a variable-length integer whose byte count is marked by the leading one bit
    // of the first byte; returns Long.MIN_VALUE when the first byte is zero.
    public final long readVarInt(PeekableInput peekableInput) {
        byte[] bytes = this.buffer.buffer;
        DefaultExtractorInput input = (DefaultExtractorInput)peekableInput;
        int index = 0;
        input.peekFullyAllowEnd(bytes, 0, 1, false);
        int value = this.buffer.buffer[0] & 255;
        if (value != 0) {
            int mask = 128;
            int extraBytes = 0;
            while ((value & mask) == 0) {
                ++extraBytes;
                mask >>= 1;
            }
            value &= ~ mask;
            input.peekFullyAllowEnd(this.buffer.buffer, 1, extraBytes, false);
            while (index < extraBytes) {
                ++index;
                value = (this.buffer.buffer[index] & 255) + (value << 8);
            }
            this.bytesRead = extraBytes + 1 + this.bytesRead;
            return value;
        }
        return Long.MIN_VALUE;
    }
}
