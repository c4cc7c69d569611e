/*
 * Reads sample indexes from a buffer whose entries are 8 or 16 bits wide, or 4 bits for any other
 * width. The width and the entry count come from a header.
 */
package app.ads;

public final class SampleReader2 implements CounterSource {
	public final ByteBuffer2 data;
	public final int header;
	public final int count;
	public int parity;
	public int buffer;

	public SampleReader2(ReaderHolder reader) {
		data = reader.buffer;
		// Skips 12 bytes; the width is the low byte of the next int, and the count is the int
		// after it.
		data.setPosition(12);
		header = data.readPositiveBigEndianInt() & 255;
		count = data.readPositiveBigEndianInt();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public int getFlags() {
		return -1;
	}

	@Override
	public int getIndex() {
		int bits = header;
		if (bits == 8) {
			return data.readUnsignedByte();
		} else if (bits == 16) {
			return data.readUnsignedShort();
		} else {
			// 4-bit entries: two per byte, high nibble first
			if (parity++ % 2 == 0) {
				buffer = data.readUnsignedByte();
				return (buffer & 240) >> 4;
			} else {
				return buffer & 15;
			}
		}
	}
}
