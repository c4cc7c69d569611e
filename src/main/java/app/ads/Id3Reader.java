/*
 * Turns the ID3v2 tags at an input's peek position into metadata entries. readId3Metadata walks
 * the tag headers one after another, copies only the first whole tag and passes it to decode.
 * decode removes the tag-level layout (extended header, footer, whole-tag unsynchronization) and
 * then splits the remaining bytes into frames. Each frame that the predicate keeps and that is
 * neither compressed nor encrypted goes to decodeFrame, which builds an entry for the three kinds
 * it knows. The static helpers read synchsafe, big-endian and bit-packed numbers, and encoded
 * text, out of byte arrays.
 */
package app.ads;

import java.io.EOFException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ID3v2 tags at the start of an input for the MP3 extractor (ExoPlayer's Id3Peeker and
 * Id3Decoder): the tags are peeked, the first one is decoded, and the peek position is left just
 * after the last tag. Of the frames, the ones the extractor reads are decoded: text information
 * frames (T..., e.g. TLEN) as NamedParcelable, comments (COMM) as CommentFrame2 and the MPEG
 * location lookup table (MLLT) as MpegLocationLookupFrame; compressed or encrypted frames and all
 * others are skipped.
 */
public final class Id3Reader {
    /**
     * A tag header is the three bytes "ID3", the major and minor version, a flags byte and a
     * synchsafe size at offset 6 that counts what follows the header.
     */
    public static final int HEADER_LENGTH = 10;

    /** Chooses the frames to decode; a null predicate decodes every frame. */
    public interface FramePredicate {
        /**
         * id3 is 0 for version 2 tags, whose frame ids have three characters.
         */
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /**
     * Peeks the ID3 tags at the input's peek position and returns the first one's frames, or null
     * when there is no tag (or it can't be decoded).
     */
    public ElementArray readId3Metadata(PeekableInput input, FramePredicate predicate) {
        byte[] header = new byte[HEADER_LENGTH];
        int peekedId3Bytes = 0;
        ElementArray metadata = null;
        // Each pass reads one tag header. The loop stops at the end of input, when fewer than 10
        // bytes remain, or at bytes that don't start with "ID3".
        while (true) {
            try {
                if (!input.peekFullyAllowEnd(header, 0, HEADER_LENGTH, true)) {
                    break;
                }
            } catch (UncheckedIOException e) {
                // Fewer than 10 bytes left: no further tag.
                if (e.getCause() instanceof EOFException) {
                    break;
                }
                throw e;
            }
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
                break;
            }
            // For example, size bytes 00 00 02 01 give (2 << 7) | 1 = 257, so the tag spans 267
            // bytes.
            int framesLength = readSynchSafe(header, 6);
            int tagLength = HEADER_LENGTH + framesLength;
            // Only the first tag is copied whole and decoded; any later tag is skipped over but
            // its bytes are still counted.
            if (metadata == null) {
                byte[] tag = new byte[tagLength];
                System.arraycopy(header, 0, tag, 0, HEADER_LENGTH);
                input.peekFully(tag, HEADER_LENGTH, framesLength);
                metadata = decode(tag, predicate);
            } else {
                input.advancePeekPosition(framesLength);
            }
            peekedId3Bytes += tagLength;
        }
        // Rewinding and then moving forward by the total of every tag seen leaves the next peek
        // just after the tags, whether or not a tag decoded.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
        return metadata;
    }

    /** Decodes one whole tag (header included); null when its version or flags are not readable. */
    public static ElementArray decode(byte[] tag, FramePredicate predicate) {
        int majorVersion = tag[3] & 0xFF;
        int flags = tag[5] & 0xFF;
        int framesSize = readSynchSafe(tag, 6);
        int position = HEADER_LENGTH;
        // Only versions 2 to 4 are read; any other version yields null.
        if (majorVersion < 2 || majorVersion > 4) {
            return null;
        }
        if (majorVersion == 2) {
            // ID3v2.2 compression has no defined scheme.
            if ((flags & 0x40) != 0) {
                return null;
            }
        } else if ((flags & 0x40) != 0) {
            // Extended header: its size excludes itself in v3 and includes itself in v4.
            int extendedSize = majorVersion == 3 ? readInt(tag, position, 4) + 4 : readSynchSafe(tag, position);
            position += extendedSize;
            framesSize -= extendedSize;
        }
        if (majorVersion == 4 && (flags & 0x10) != 0) {
            framesSize -= HEADER_LENGTH; // footer
        }
        // The frames region is clamped to the tag's length, and a size that went negative after
        // the subtractions counts as zero.
        int end = Math.min(tag.length, position + Math.max(framesSize, 0));
        byte[] frames = new byte[end - position];
        System.arraycopy(tag, position, frames, 0, frames.length);
        // Versions 2 and 3 mark unsynchronization for the whole tag, so it is undone once before
        // the frames are split; version 4 marks it per frame (frame flag 0x02).
        if (majorVersion < 4 && (flags & 0x80) != 0) {
            frames = removeUnsynchronization(frames, 0, frames.length);
        }

        List<MetadataEntry> entries = new ArrayList<>();
        // A version 2 frame header is a 3-byte id and a 3-byte size. Versions 3 and 4 use a 4-byte
        // id, a 4-byte size (synchsafe in version 4) and 2 flag bytes.
        int frameHeaderSize = majorVersion == 2 ? 6 : 10;
        int idLength = majorVersion == 2 ? 3 : 4;
        int offset = 0;
        // Stops once fewer bytes remain than a frame header needs.
        while (frames.length - offset >= frameHeaderSize) {
            int id0 = frames[offset] & 0xFF;
            int id1 = frames[offset + 1] & 0xFF;
            int id2 = frames[offset + 2] & 0xFF;
            int id3 = majorVersion == 2 ? 0 : frames[offset + 3] & 0xFF;
            int frameSize;
            int frameFlags = 0;
            if (majorVersion == 2) {
                frameSize = readInt(frames, offset + 3, 3);
            } else if (majorVersion == 3) {
                frameSize = readInt(frames, offset + 4, 4);
                frameFlags = readInt(frames, offset + 8, 2);
            } else {
                frameSize = readSynchSafe(frames, offset + 4);
                frameFlags = readInt(frames, offset + 8, 2);
            }
            if ((id0 | id1 | id2 | id3) == 0 && frameSize == 0) {
                break; // padding
            }
            int dataStart = offset + frameHeaderSize;
            // offset moves past the frame before any skip, so each continue below resumes at the
            // next frame header. A size that reaches past the frames ends the walk, and so does a
            // negative size.
            offset = dataStart + frameSize;
            if (frameSize < 0 || offset > frames.length) {
                break;
            }
            if (predicate != null && !predicate.evaluate(majorVersion, id0, id1, id2, id3)) {
                continue;
            }
            boolean compressed;
            boolean encrypted;
            boolean unsynchronized = false;
            boolean groupIdentifier;
            boolean dataLengthIndicator;
            // The two versions keep the same flags at different bits. Version 2 frames have no
            // flags, so frameFlags stays 0 and every flag is false.
            if (majorVersion == 3) {
                compressed = (frameFlags & 0x80) != 0;
                encrypted = (frameFlags & 0x40) != 0;
                groupIdentifier = (frameFlags & 0x20) != 0;
                // In version 3 a compressed frame carries a 4-byte decompressed size before its
                // data.
                dataLengthIndicator = compressed;
            } else {
                groupIdentifier = (frameFlags & 0x40) != 0;
                compressed = (frameFlags & 0x08) != 0;
                encrypted = (frameFlags & 0x04) != 0;
                unsynchronized = (frameFlags & 0x02) != 0;
                dataLengthIndicator = (frameFlags & 0x01) != 0;
            }
            if (compressed || encrypted) {
                continue;
            }
            // When flagged, a group id byte and a 4-byte data length come before the data; a frame
            // too short to hold them is skipped.
            int dataOffset = dataStart;
            if (groupIdentifier) {
                dataOffset++;
            }
            if (dataLengthIndicator) {
                dataOffset += 4;
            }
            if (dataOffset > offset) {
                continue;
            }
            byte[] data = unsynchronized
                    ? removeUnsynchronization(frames, dataOffset, offset - dataOffset)
                    : copy(frames, dataOffset, offset - dataOffset);
            // Each id byte becomes one char, e.g. bytes 0x54 0x4C 0x45 0x4E give "TLEN".
            String id = idLength == 3
                    ? new String(new char[] {(char) id0, (char) id1, (char) id2})
                    : new String(new char[] {(char) id0, (char) id1, (char) id2, (char) id3});
            MetadataEntry entry = decodeFrame(id, data);
            if (entry != null) {
                entries.add(entry);
            }
        }
        return new ElementArray(entries);
    }

    public static MetadataEntry decodeFrame(String id, byte[] data) {
        // In a text frame the first byte is the encoding, and the text runs to its terminator or
        // to the frame's end. TXXX, and the version 2 TXX, are excluded by the prefix check.
        if (id.charAt(0) == 'T' && !id.startsWith("TXX") && data.length >= 1) {
            int encoding = data[0] & 0xFF;
            String text = decodeText(data, 1, indexOfTerminator(data, 1, encoding), encoding);
            return new NamedParcelable(id, text);
        }
        // A comment holds the encoding byte, a 3-byte language code, a terminated description and
        // then the text. With UTF-16, a description ending at index 10 puts the text at 12. A
        // missing terminator makes descriptionEnd the data length, which leaves the text empty.
        if ((id.equals("COMM") || id.equals("COM")) && data.length >= 4) {
            int encoding = data[0] & 0xFF;
            String language = new String(data, 1, 3, Charset.forName("ISO-8859-1"));
            int descriptionEnd = indexOfTerminator(data, 4, encoding);
            String description = decodeText(data, 4, descriptionEnd, encoding);
            int textStart = Math.min(data.length, descriptionEnd + terminatorLength(encoding));
            String text = decodeText(data, textStart, indexOfTerminator(data, textStart, encoding), encoding);
            return new CommentFrame2(language, description, text);
        }
        // The 10 fixed bytes are: MPEG frames between references (2), bytes between (3),
        // milliseconds between (3), and the bit widths of the two deviations (1 each).
        if (id.equals("MLLT") && data.length >= 10) {
            int mpegFramesBetweenReference = readInt(data, 0, 2);
            int bytesBetweenReference = readInt(data, 2, 3);
            int millisecondsBetweenReference = readInt(data, 5, 3);
            int bitsForBytesDeviation = data[8] & 0xFF;
            int bitsForMillisecondsDeviation = data[9] & 0xFF;
            int bitsPerReference = bitsForBytesDeviation + bitsForMillisecondsDeviation;
            // The remaining bits hold as many whole references as fit. For example, widths 4 + 4
            // and 14 data bytes give (14 - 10) * 8 / 8 = 4. Zero widths give no references.
            int referencesCount = bitsPerReference == 0 ? 0 : (data.length - 10) * 8 / bitsPerReference;
            int[] bytesDeviations = new int[referencesCount];
            int[] millisecondsDeviations = new int[referencesCount];
            // Deviations start at bit 80, right after the fixed bytes, and alternate between bytes
            // and milliseconds.
            long bitPosition = 10L * 8;
            for (int i = 0; i < referencesCount; i++) {
                bytesDeviations[i] = readBits(data, bitPosition, bitsForBytesDeviation);
                bitPosition += bitsForBytesDeviation;
                millisecondsDeviations[i] = readBits(data, bitPosition, bitsForMillisecondsDeviation);
                bitPosition += bitsForMillisecondsDeviation;
            }
            return new MpegLocationLookupFrame(mpegFramesBetweenReference, bytesBetweenReference,
                    millisecondsBetweenReference, bytesDeviations, millisecondsDeviations);
        }
        return null;
    }

    /** The charset of an ID3 text encoding byte: 0 ISO-8859-1, 1 UTF-16 (with BOM), 2 UTF-16BE, 3 UTF-8. */
    public static Charset charsetOf(int encoding) {
        switch (encoding) {
            case 1:
                // UTF-16 decoding reads the byte-order mark to pick the byte order.
                return Charset.forName("UTF-16");
            case 2:
                return Charset.forName("UTF-16BE");
            case 3:
                return Charset.forName("UTF-8");
            // Any other encoding byte falls back to ISO-8859-1.
            default:
                return Charset.forName("ISO-8859-1");
        }
    }

    public static int terminatorLength(int encoding) {
        // The two UTF-16 encodings end text with two zero bytes; the others end it with one.
        return encoding == 1 || encoding == 2 ? 2 : 1;
    }

    /** The index of the text terminator from start (aligned for UTF-16), or data.length if none. */
    public static int indexOfTerminator(byte[] data, int start, int encoding) {
        if (terminatorLength(encoding) == 1) {
            for (int i = start; i < data.length; i++) {
                if (data[i] == 0) {
                    return i;
                }
            }
            return data.length;
        }
        // UTF-16 scans in steps of two from start, so only a zero pair on a character boundary
        // ends the text. For example, bytes 41 00 00 42 00 00 scanned from 0 stop at 4, not 1.
        for (int i = start; i + 1 < data.length; i += 2) {
            if (data[i] == 0 && data[i + 1] == 0) {
                return i;
            }
        }
        return data.length;
    }

    public static String decodeText(byte[] data, int from, int to, int encoding) {
        // An empty or reversed range, or one starting past the data, gives the empty string
        // instead of throwing.
        if (to <= from || from >= data.length) {
            return "";
        }
        return new String(data, from, to - from, charsetOf(encoding));
    }

    /** A 28-bit synchsafe integer (7 bits a byte) at offset. */
    public static int readSynchSafe(byte[] data, int offset) {
        // Only the low 7 bits of each byte count, e.g. 00 00 01 7F gives 128 + 127 = 255.
        return ((data[offset] & 0x7F) << 21) | ((data[offset + 1] & 0x7F) << 14)
                | ((data[offset + 2] & 0x7F) << 7) | (data[offset + 3] & 0x7F);
    }

    /** A big-endian integer of length bytes at offset. */
    public static int readInt(byte[] data, int offset, int length) {
        // For example, bytes 01 02 with length 2 give 258. Four bytes with the top bit set come
        // out negative, which the frame walk treats as a bad size.
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    /** numBits (at most 32) big-endian bits at bitPosition. */
    public static int readBits(byte[] data, long bitPosition, int numBits) {
        int value = 0;
        // Bit 0 is the top bit of the first byte. For example, byte 0xA0 read from bit 0 for 3
        // bits gives binary 101 = 5.
        for (int i = 0; i < numBits; i++) {
            long bit = bitPosition + i;
            int b = data[(int) (bit >>> 3)] & 0xFF;
            value = (value << 1) | ((b >>> (7 - (int) (bit & 7))) & 1);
        }
        return value;
    }

    /** The bytes with every 0x00 that follows a 0xFF dropped (ID3 unsynchronization undone). */
    public static byte[] removeUnsynchronization(byte[] data, int offset, int length) {
        byte[] out = new byte[length];
        int size = 0;
        // Only one zero after each 0xFF is dropped, e.g. FF 00 00 E0 becomes FF 00 E0. The output
        // is trimmed only when something was dropped.
        for (int i = 0; i < length; i++) {
            out[size++] = data[offset + i];
            if ((data[offset + i] & 0xFF) == 0xFF && i + 1 < length && data[offset + i + 1] == 0) {
                i++;
            }
        }
        return size == length ? out : copy(out, 0, size);
    }

    public static byte[] copy(byte[] data, int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(data, offset, out, 0, length);
        return out;
    }
}
