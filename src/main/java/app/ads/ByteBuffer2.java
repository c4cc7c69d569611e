/*
 * Reads big- and little-endian integers, strings and UTF-8 code points from a byte array through a
 * moving cursor, where position is the next byte to read and limit the end of valid data.
 * setPosition keeps position within 0..limit and setLimitChecked keeps limit within
 * 0..buffer.length, but the read methods advance position without checking limit, so callers check
 * remaining() first. The reset methods replace or reuse the array and rewind to 0, while
 * ensureCapacity grows the array and keeps its bytes.
 */
package app.ads;

import app.util.ThreadUtils;
import java.nio.charset.Charset;
import java.util.Arrays;
import util.text.TextUtils2;

/**
 * Wraps a byte array, providing a set of methods for parsing data from it. Filling the buffer can be
 * done by setting {@link #buffer} and {@link #limit} to wrap an existing array, or via {@link
 * #reset(int)}, {@link #reset(byte[], int)} and {@link #ensureCapacity(int)} followed by filling the array
 * directly and adjusting the {@link #setPosition(int) position} accordingly.
 */
public final class ByteBuffer2 {
    public byte[] buffer;
    public int limit;
    public int position;

    // Constructors.
    public ByteBuffer2() { buffer = BuildInfo.EMPTY_BYTE_ARRAY; }
    /**
     * The new array is all zero bytes, and every one of them counts as readable.
     */
    public ByteBuffer2(int i) { buffer = new byte[i]; limit = i; }
    public ByteBuffer2(byte[] b) { buffer = b; limit = b.length; }
    public ByteBuffer2(byte[] b, int i) { buffer = b; limit = i; }


    public int getPosition() { return position; }


    /**
     * position may equal limit, which leaves remaining() at 0; anything outside 0..limit fails the
     * argument check.
     */
    public void setPosition(int i) {
        ThreadUtils.checkArgument(i >= 0 && i <= limit);
        position = i;
    }


    public int remaining() {
        return limit - position;
    }


    public void setLimitChecked(int i) {
        ThreadUtils.checkArgument(i >= 0 && i <= buffer.length);
        limit = i;
    }


    public byte[] getBuffer() { return buffer; }


    /**
     * A large enough array is kept with its old bytes, so a 16-byte buffer reset to 8 keeps the
     * same array with limit 8. Reset to 32, it gets a new zeroed array.
     */
    public void reset(int i) {
        byte[] b = buffer;
        buffer = (b.length < i) ? new byte[i] : b;
        limit = i;
        position = 0;
    }


    public void reset(byte[] b, int i) {
        buffer = b;
        limit = i;
        position = 0;
    }


    /**
     * Returns null only when nothing remains. Otherwise reads up to the first zero byte or limit:
     * bytes "ab", 0, "c" give "ab" and leave position after the zero, at 3.
     */
    public String readNullTerminatedString(char charBase) {
        if (limit - position == 0) return null;

        // Find the position of the next null character.
        int i = position;
        while (i < limit && buffer[i] != 0) i++;
        String s = BuildInfo.newString(buffer, position, i - position);
        position = i;

        // Skip the null character if present.
        if (position < limit) position++;
        return s;
    }


    /**
     * Copies i bytes into the start of the sink's array and rewinds the sink. The sink's limit is
     * not changed, and its array must hold i bytes.
     */
    public void readBytes(ByteBuffer2 sink, int i) {
        readBytes(sink.buffer, 0, i);
        sink.setPosition(0);
    }


    /**
     * System.arraycopy throws IndexOutOfBoundsException when either range overruns its array; the
     * source range is not checked against limit.
     */
    public void readBytes(byte[] b, int i, int i2) {
        System.arraycopy(buffer, position, b, i, i2);
        position += i2;
    }


    /**
     * A negative count moves backwards; a result outside 0..limit fails the check in setPosition.
     */
    public void skipBytes(int i) {
        setPosition(position + i);
    }


    /**
     * Drops one trailing zero byte inside the field but still consumes all i bytes: a 4-byte field
     * "abc" plus a zero gives "abc" and moves position by 4.
     */
    public String readString(int i) {
        if (i == 0) return "";
        int j = position + i - 1;
        String str = BuildInfo.newString(buffer, position, j < limit && buffer[j] == 0 ? i - 1 : i);
        position += i;
        return str;
    }


    public String readStringWithCharset(int i, Charset charst) {
        String str = new String(buffer, position, i, charst);
        position += i;
        return str;
    }


    /**
     * The 0xFF mask undoes sign extension, so a stored -1 reads as 255.
     */
    public int readUnsignedByte() { return buffer[position++] & 0xFF; }


    public int readUnsignedShort()  {
        int a = buffer[position++] & 0xFF;
        return ((a << 8) | (buffer[position++] & 0xFF));
    }


    /**
     * The first byte is the low byte: 0x34 then 0x12 gives 0x1234.
     */
    public int readUnsignedShortLittleEndian()  {
        int a = buffer[position++] & 0xFF;
        return (a | ((buffer[position++] & 0xFF) << 8));
    }

    /**
     * The short cast restores the sign: 0xFF then 0xFE gives -2.
     */
    public short readShort()  {
        int a = buffer[position++] & 0xFF;
        return (short) ((a << 8) | (buffer[position++] & 0xFF));
    }


    public int readUnsignedMediumInt() {
        int a = buffer[position++] & 0xFF;
        int b = buffer[position++] & 0xFF;
        return ((a << 16) | (b << 8) | (buffer[position++] & 0xFF));
    }


    /**
     * The result is negative whenever the first byte is 0x80 or more.
     */
    public int readBigEndianInt() {
        int a = buffer[position++] & 0xFF;
        int b = buffer[position++] & 0xFF;
        int c = buffer[position++] & 0xFF;
        int d = buffer[position++] & 0xFF;
        return (a << 24) | (b << 16) | (c << 8) | d;
    }

    public int readLittleEndianInt() {
        int a = buffer[position++] & 0xFF;
        int b = buffer[position++] & 0xFF;
        int c = buffer[position++] & 0xFF;
        int d = buffer[position++] & 0xFF;
        return a | (b << 8) | (c << 16) | (d << 24);
    }


    /**
     * The long casts keep the top byte from setting the sign, so four 0xFF bytes give 4294967295
     * rather than -1.
     */
    public long readUnsignedIntLittleEndian() {
        int a = buffer[position++] & 0xFF;
        int b = buffer[position++] & 0xFF;
        int c = buffer[position++] & 0xFF;
        int d = buffer[position++] & 0xFF;
        return a | ((long) b << 8) | ((long) c << 16) | ((long) d << 24);
    }


    public long readUnsignedIntBigEndian() {
        int a = buffer[position++] & 0xFF;
        int b = buffer[position++] & 0xFF;
        int c = buffer[position++] & 0xFF;
        int d = buffer[position++] & 0xFF;
        return ((long) a << 24) | ((long) b << 16) | ((long) c << 8) | ((long) d);
    }


    public long readLong() {
        long a = (long) (buffer[position++] & 0xFF) << 56;
        long b = (long) (buffer[position++] & 0xFF) << 48;
        long c = (long) (buffer[position++] & 0xFF) << 40;
        long d = (long) (buffer[position++] & 0xFF) << 32;
        long e = (long) (buffer[position++] & 0xFF) << 24;
        long f = (long) (buffer[position++] & 0xFF) << 16;
        long g = (long) (buffer[position++] & 0xFF) << 8;
        long h = (long) (buffer[position++] & 0xFF);
        return a | b | c | d | e | f | g | h;
    }

    /**
     * The four bytes are consumed even when the exception is thrown.
     */
    public int readPositiveBigEndianInt() {
        int a = readBigEndianInt();
        if (a >= 0) return a;

        throw new IllegalStateException(TextUtils2.concatInt("Top bit not zero: ", a));
    }


    public int readPositiveLittleEndianInt() {
        int a = readLittleEndianInt();
        if (a >= 0) return a;

        throw new IllegalStateException(TextUtils2.concatInt("Top bit not zero: ", a));
    }


    public long readPositiveLong() {
        long a = readLong();
        if (a >= 0L) {
            return a;
        }
        throw new IllegalStateException("Top bit not zero: " + a);
    }


    public int readVarInt() {
        int a = readUnsignedByte() << 21;
        int b = readUnsignedByte() << 14;
        int c = readUnsignedByte() << 7;
        int d = readUnsignedByte();
        return a | b | c | d;
    }


    /**
     * Scans the lead byte from bit 7 down for its first zero bit. A zero at bit 7 means one byte;
     * a zero at bit 5 or lower means 7 minus that bit bytes, keeping only the bits below it; a
     * zero at bit 6, or no zero, leaves the size at 0 and throws. Each continuation byte must
     * match 10xxxxxx and adds 6 bits: 0xC3 0xA9 keeps 3 from the lead byte, then (3 << 6) | 0x29 =
     * 0xE9. position moves only on success.
     */
    public long readUtf8Char() {
        long value = buffer[position];
        int utf8Size = 0;
        int bitMask = 7;
        for (; bitMask >= 0; bitMask--) {
            if ((value & (1 << bitMask)) != 0) continue;
            if (bitMask < 6) {
                value &= (1 << bitMask) - 1;
                utf8Size = 7 - bitMask;
            } else if (bitMask == 7) {
                utf8Size = 1;
            }
            break;
        }
        if (utf8Size == 0) throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);

        for (int i = 1; i < utf8Size; i++) {
            byte b = buffer[position + i];
            if ((b & 0xC0) != 0x80)
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            value = (value << 6) | (b & 0x3F);
        }

        position += utf8Size;
        return value;
    }

    /**
     * Grows to exactly i and copies the old bytes; it never shrinks and leaves limit and position
     * as they are.
     */
    public void ensureCapacity(int i) {
        if (i > buffer.length)
            buffer = Arrays.copyOf(buffer, i);
    }
}
