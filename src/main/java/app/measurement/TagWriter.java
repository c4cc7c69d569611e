/*
 * Builds every encoding on one abstract write(byte), so a subclass only decides where the bytes
 * go. Varints emit seven bits per byte, low group first, with the high bit set while more bytes
 * follow. Fixed-width values go out little-endian.
 */
package app.measurement;

import java.nio.charset.StandardCharsets;

/** The byte level of the wire format: varints, fixed-width numbers, tags and length-delimited bytes. */
public abstract class TagWriter {
    public abstract void write(byte value);

    public final void writeRawBytes(byte[] bytes, int offset, int length) {
        for (int i = 0; i < length; i++) {
            write(bytes[offset + i]);
        }
    }

    public final void writeUInt32NoTag(int value) {
        // Example: 300 writes 0xAC, then 0x02. Because the shift is unsigned, a negative int still
        // ends, after five bytes.
        while ((value & ~0x7F) != 0) {
            write((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            write((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((byte) value);
    }

    public final void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    public final void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            write((byte) (value >> (8 * i)));
        }
    }

    /** A tag is the field number shifted left by 3 with the wire type in the low bits. */
    public final void writeTag(int tag) {
        writeUInt32NoTag(tag);
    }

    public final void writeBytes(int fieldNumber, ByteStrings value) {
        writeTag((fieldNumber << 3) | 2);
        writeUInt32NoTag(value.size());
        // Each byte is read unchecked; the loop keeps the index within 0 to size - 1.
        for (int i = 0; i < value.size(); i++) {
            write(value.byteAtUnchecked(i));
        }
    }

    public final void writeString(int fieldNumber, String value) {
        // The length prefix is the UTF-8 byte count, not the char count, so a two-byte character
        // adds two.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag((fieldNumber << 3) | 2);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }
}
