/*
 * Decodes protobuf-style wire data directly from a byte array: varints, ZigZag-signed values,
 * little-endian fixed-width numbers, length-prefixed strings and bytes, and tags. Every read
 * advances bufferPos and stops at bufferEnd. pushLimit and popLimit temporarily lower bufferEnd to
 * the end of a nested message, and bufferSizeAfterLimit remembers how many bytes were hidden. Each
 * pushLimit must be followed by a popLimit with the value it returned, or later reads see the
 * wrong end. Checked decoding exceptions leave the overriding methods through rethrow.
 */
package app.ads;

import java.util.Arrays;

public final class ParcelReader extends CodedReaderBase {
    /**
     * The array is read in place; only readBytes copies bytes out of it.
     */
    public final byte[] buffer;
    /**
     * Absolute index in buffer of the next unread byte, not an offset from bufferStart.
     */
    public int bufferPos;
    /**
     * Exclusive absolute end of readable data. It is lowered while a limit is active, so reads
     * treat the limit as the end of input.
     */
    public int bufferEnd;
    /**
     * Limits and getTotalBytesRead are measured from this offset, not from index 0.
     */
    public final int bufferStart;
    /**
     * Number of real bytes currently hidden past the active limit; it is added back to bufferEnd
     * before each recomputation.
     */
    public int bufferSizeAfterLimit;
    /**
     * Active limit as a byte count from bufferStart. Integer.MAX_VALUE means no limit.
     */
    public int currentLimit;

    /**
     * Holds 0 after readTag reaches the end of input.
     */
    public int lastTag;

    /**
     * For example, off 4 and len 10 give bufferPos 4 and bufferEnd 14, and the reader can see
     * bytes 4 through 13.
     */
    public ParcelReader(final byte[] buffer, final int off, final int len) {
        currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        bufferEnd = off + len;
        bufferPos = off;
        bufferStart = off;
    }

    @Override
    public final double readDouble() {
        // Reads 8 little-endian bytes and reinterprets their bits, so NaN and infinity pass
        // through unchanged.
        return Double.longBitsToDouble(this.readRawLittleEndian64());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(this.readRawLittleEndian32());
    }

    @Override
    public final long readUInt64() {
        return this.readRawVarint64();
    }

    @Override
    public final long readInt64() {
        // Signed and unsigned 64-bit values share one decoder. A negative int64 occupies the full
        // 10-byte varint.
        return this.readRawVarint64();
    }

    @Override
    public final int readInt32() {
        // A negative int32 sent as a 10-byte varint is accepted; readRawVarint32 keeps only the
        // low 32 bits.
        return this.readRawVarint32();
    }

    @Override
    public final int readUInt32() {
        return this.readRawVarint32();
    }

    @Override
    public final long readFixed64() {
        return this.readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() {
        return this.readRawLittleEndian32();
    }

    @Override
    public final boolean readBool() {
        // Any nonzero varint counts as true, not just 1.
        return this.readRawVarint64() != 0L;
    }

    @Override
    public final String readString() {
        // The length prefix is read first. For example, bytes 03 61 62 63 return "abc" and advance
        // bufferPos by 4. A zero length returns "" without touching the buffer, a negative length
        // throws negativeSize, and a length beyond bufferEnd throws truncatedMessage.
        try {
            final int rawVarint32 = this.readRawVarint32();
            if (rawVarint32 > 0 && rawVarint32 <= this.bufferEnd - this.bufferPos) {
                final String s = new String(this.buffer, this.bufferPos, rawVarint32, Charsets.UTF_8);
                this.bufferPos += rawVarint32;
                return s;
            }
            if (rawVarint32 == 0) {
                return "";
            }
            if (rawVarint32 < 0) {
                throw ProtoException.negativeSize();
            }
            throw ProtoException.truncatedMessage();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final String readStringRequireUtf8() {
        try {
            final int rawVarint32 = this.readRawVarint32();
            if (rawVarint32 > 0 && rawVarint32 <= this.bufferEnd - this.bufferPos) {
                // Identical to readString except that decoding goes through Strings.fromUtf8
                // instead of the String constructor.
                final String fromUtf8 = Strings.fromUtf8(this.buffer, this.bufferPos, rawVarint32);
                this.bufferPos += rawVarint32;
                return fromUtf8;
            }
            if (rawVarint32 == 0) {
                return "";
            }
            if (rawVarint32 <= 0) {
                throw ProtoException.negativeSize();
            }
            throw ProtoException.truncatedMessage();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final ByteString readBytes() {
        try {
            final int rawVarint32 = this.readRawVarint32();
            if (rawVarint32 > 0 && rawVarint32 <= this.bufferEnd - this.bufferPos) {
                // The bytes are copied out of the buffer before bufferPos moves past them.
                final ByteString byteString = ByteString.copyFrom(this.buffer, this.bufferPos, rawVarint32);
                this.bufferPos += rawVarint32;
                return byteString;
            }
            if (rawVarint32 != 0) {
                if (rawVarint32 > 0 && rawVarint32 <= this.bufferEnd - this.bufferPos) {
                    final int bufferPos = this.bufferPos;
                    final int newPos = this.bufferPos = rawVarint32 + bufferPos;
                    return ByteString.wrap(Arrays.copyOfRange(this.buffer, bufferPos, newPos));
                }
                if (rawVarint32 <= 0) {
                    throw ProtoException.negativeSize();
                }
                throw ProtoException.truncatedMessage();
            }
            // A zero length returns the shared EMPTY instance without reading further.
            return ByteString.EMPTY;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final int readEnum() {
        return this.readRawVarint32();
    }

    @Override
    public final int readSFixed32() {
        return this.readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() {
        return this.readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() {
        // ZigZag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2, so small negative numbers need only one
        // varint byte.
        return decodeZigZag32(this.readRawVarint32());
    }

    @Override
    public final long readSInt64() {
        return decodeZigZag64(this.readRawVarint64());
    }

    @Override
    public final int readTag() {
        try {
            // Returning 0 at the end lets callers loop until the tag is 0. It also leaves lastTag
            // at 0, so checkLastTagWas(0) succeeds after a clean finish.
            if (this.isAtEnd()) {
                return this.lastTag = 0;
            }
            final int lastTag = this.readRawVarint32();
            this.lastTag = lastTag;
            // The field number is tag >>> 3 and the low three bits are the wire type. For example,
            // tag 0x08 is field 1, wire type 0, while tags 0 to 7 mean field 0 and are rejected.
            if (lastTag >>> 3 == 0) {
                throw ProtoException.invalidTag();
            }
            return lastTag;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void checkLastTagWas(final int n) {
        try {
            // Compares against the most recent readTag result, so it must be called right after
            // the tag that should end the group or message.
            if (this.lastTag != n) {
                throw ProtoException.invalidEndTag();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final boolean isAtEnd() {
        // bufferEnd already reflects any pushed limit, so inside a nested message this reports the
        // end of that message, not the end of the array.
        return this.bufferPos == this.bufferEnd;
    }

    @Override
    public final int getTotalBytesRead() {
        // Counted from bufferStart, so with off 4 and bufferPos 9 the result is 5.
        return this.bufferPos - this.bufferStart;
    }

    @Override
    public final int pushLimit(final int n) throws ProtoException {
        if (n < 0) {
            throw ProtoException.negativeSize();
        }
        final int n2 = n + this.bufferPos - this.bufferStart;
        // A negative sum means the int addition overflowed because n was huge.
        if (n2 < 0) {
            throw ProtoException.invalidLimit();
        }
        final int currentLimit = this.currentLimit;
        // A nested limit may not extend past the limit that encloses it.
        if (n2 > currentLimit) {
            throw ProtoException.truncatedMessage();
        }
        this.currentLimit = n2;
        this.recomputeBufferSizeAfterLimit();
        return currentLimit;
    }

    @Override
    public final void popLimit(final int currentLimit) {
        // Must be given the value from the matching pushLimit. The restored limit then reopens the
        // bytes that were hidden.
        this.currentLimit = currentLimit;
        this.recomputeBufferSizeAfterLimit();
    }

    public final void recomputeBufferSizeAfterLimit() {
        // Hidden bytes are restored first, so the new limit is applied to the true end of data.
        // For example, bufferStart 0, bufferEnd 20 and limit 8 give bufferSizeAfterLimit 12 and
        // bufferEnd 8. Popping back to Integer.MAX_VALUE restores bufferEnd 20 and sets
        // bufferSizeAfterLimit to 0.
        this.bufferEnd += this.bufferSizeAfterLimit;
        final int n = this.bufferEnd - this.bufferStart;
        final int currentLimit = this.currentLimit;
        if (n > currentLimit) {
            this.bufferSizeAfterLimit = n - currentLimit;
            this.bufferEnd -= this.bufferSizeAfterLimit;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    public final byte readRawByte() throws ProtoException {
        final int bufferPos = this.bufferPos;
        // Stops at bufferEnd, so a pushed limit also stops single-byte reads.
        if (bufferPos != this.bufferEnd) {
            final byte[] buffer = this.buffer;
            this.bufferPos = bufferPos + 1;
            return buffer[bufferPos];
        }
        throw ProtoException.truncatedMessage();
    }

    public final int readRawLittleEndian32() {
        try {
            final int bufferPos = this.bufferPos;
            if (this.bufferEnd - bufferPos < 4) {
                throw ProtoException.truncatedMessage();
            }
            final byte[] buffer = this.buffer;
            this.bufferPos = bufferPos + 4;
            // Masking with 0xFF stops sign extension of each byte. For example, bytes 01 02 00 00
            // give 0x0201, which is 513.
            return (buffer[bufferPos] & 0xFF) | (buffer[bufferPos + 1] & 0xFF) << 8 | (buffer[bufferPos + 2] & 0xFF) << 16 | (buffer[bufferPos + 3] & 0xFF) << 24;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final long readRawLittleEndian64() {
        try {
            final int bufferPos = this.bufferPos;
            if (this.bufferEnd - bufferPos < 8) {
                throw ProtoException.truncatedMessage();
            }
            final byte[] buffer = this.buffer;
            this.bufferPos = bufferPos + 8;
            return (buffer[bufferPos] & 0xFFL) | (buffer[bufferPos + 1] & 0xFFL) << 8 | (buffer[bufferPos + 2] & 0xFFL) << 16 | (buffer[bufferPos + 3] & 0xFFL) << 24 | (buffer[bufferPos + 4] & 0xFFL) << 32 | (buffer[bufferPos + 5] & 0xFFL) << 40 | (buffer[bufferPos + 6] & 0xFFL) << 48 | (buffer[bufferPos + 7] & 0xFFL) << 56;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final int readRawVarint32() {
        final int bufferPos = this.bufferPos;
        final int bufferEnd = this.bufferEnd;
        if (bufferEnd != bufferPos) {
            final byte[] buffer = this.buffer;
            int pos = bufferPos + 1;
            final byte first = buffer[bufferPos];
            // A first byte with its high bit clear is a complete one-byte varint, so 0 to 127
            // return at once.
            if (first >= 0) {
                this.bufferPos = pos;
                return first;
            }
            // Fast path only when enough bytes remain for a full varint
            if (bufferEnd - pos >= 9) {
                // Each later byte is XORed in at its shift while still sign-extended. The sign of
                // x shows whether the latest byte carried a continuation bit, and the XOR constant
                // cancels the continuation bits left behind. For example, bytes AC 02: -84 ^ 256
                // is 0xFFFFFEAC, which is negative, and XOR 0xffffff80 gives 300.
                int x = first ^ buffer[pos++] << 7;
                if (x < 0) {
                    x ^= 0xffffff80;
                } else if ((x ^= buffer[pos++] << 14) >= 0) {
                    x ^= 0x3f80;
                } else if ((x ^= buffer[pos++] << 21) < 0) {
                    x ^= 0xffe03f80;
                } else {
                    final byte high = buffer[pos++];
                    x ^= high << 28 ^ 0xfe03f80;
                    // Skip the upper bytes of a sign-extended value
                    if (high < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0
                            && buffer[pos++] < 0) {
                        // bufferPos has not been advanced yet. If all five upper bytes still carry
                        // continuation bits, the slow path re-reads this varint from its first
                        // byte and decides whether it is malformed.
                        return (int) this.readRawVarint64SlowPath();
                    }
                }
                this.bufferPos = pos;
                return x;
            }
        }
        // Also reached when fewer than 10 bytes remain after the first byte. The slow path then
        // reads byte by byte and throws truncatedMessage if the data ends mid-varint.
        return (int) this.readRawVarint64SlowPath();
    }

    public final long readRawVarint64() {
        final int bufferPos = this.bufferPos;
        final int bufferEnd = this.bufferEnd;
        if (bufferEnd != bufferPos) {
            final byte[] buffer = this.buffer;
            int pos = bufferPos + 1;
            final byte first = buffer[bufferPos];
            if (first >= 0) {
                this.bufferPos = pos;
                return first;
            }
            // Fast path only when enough bytes remain for a full varint
            if (bufferEnd - pos >= 9) {
                long result;
                int x = first ^ buffer[pos++] << 7;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else if ((x ^= buffer[pos++] << 14) >= 0) {
                    result = x ^ 0x3f80;
                } else if ((x ^= buffer[pos++] << 21) < 0) {
                    result = x ^ 0xffe03f80;
                } else {
                    // From the fifth byte on, the value can exceed 32 bits, so accumulation
                    // switches to long. The same sign test and cancelling XOR apply at shifts 28,
                    // 35, 42 and 49.
                    long y = (long) buffer[pos++] << 28 ^ x;
                    if (y >= 0L) {
                        result = y ^ 266354560L;
                    } else if ((y ^= (long) buffer[pos++] << 35) < 0L) {
                        result = y ^ -34093383808L;
                    } else if ((y ^= (long) buffer[pos++] << 42) >= 0L) {
                        result = y ^ 4363953127296L;
                    } else if ((y ^= (long) buffer[pos++] << 49) < 0L) {
                        result = y ^ -558586000294016L;
                    } else {
                        result = y ^ (long) buffer[pos++] << 56 ^ 0xfe03f80fe03f80L;
                        // The tenth byte must end the varint. If it still has its continuation bit
                        // set, the slow path re-reads from the start and reports the error.
                        if (result < 0L && buffer[pos++] < 0L) {
                            return this.readRawVarint64SlowPath();
                        }
                    }
                }
                this.bufferPos = pos;
                return result;
            }
        }
        return this.readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() {
        try {
            long n = 0L;
            // The shift runs 0, 7, …, 63, which is at most 10 bytes. For example, AC 02 gives
            // 0x2C, then 2 << 7, which is 300. A tenth byte with its high bit still set ends the
            // loop and throws malformedVarint.
            for (int n2 = 0; n2 < 64; n2 += 7) {
                final byte rawByte = this.readRawByte();
                n |= (long) (rawByte & 0x7F) << n2;
                if ((rawByte & 0x80) == 0x0) {
                    return n;
                }
            }
            throw ProtoException.malformedVarint();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The throw happens here, so no RuntimeException is ever returned. Callers write "throw
        // rethrow(t)" only so the compiler sees that the method ends.
        throw (T) thrown;
    }
}
