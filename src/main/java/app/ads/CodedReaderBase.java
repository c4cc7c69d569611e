package app.ads;

import java.io.IOException;

/**
 * Reader of the protocol buffer wire format. Subclasses read from a byte array, a direct
 * ByteBuffer or a stream; the field readers decode one value each, readTag the next field key.
 */
public abstract class CodedReaderBase {
    /** The next field key, or 0 at the end of the input or of the current limit. */
    public abstract int readTag() throws IOException;

    /** ProtoException unless the last tag read was value (end-group checks). */
    public abstract void checkLastTagWas(int value) throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    /** Limits reading to byteLimit more bytes; returns the old limit, to give to popLimit. */
    public abstract int pushLimit(int byteLimit) throws IOException;

    /** Restores the limit that pushLimit returned. */
    public abstract void popLimit(int oldLimit);

    /** Whether the input, or the current limit, is used up. */
    public abstract boolean isAtEnd() throws IOException;

    public abstract int getTotalBytesRead();

    /** The signed int that ZigZag encoding mapped to n. */
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /** The signed long that ZigZag encoding mapped to n. */
    public static long decodeZigZag64(long n) {
        return (n >>> 1) ^ -(n & 1);
    }
}
