/*
 * Walks a tag-length-value byte stream from a response body and turns descriptor tag 134 into a
 * list of caption track formats. Each descriptor is read as a tag byte and then a length byte.
 * Only tag 134 is decoded, and afterwards the reader jumps to the end given by the length, however
 * much it actually read. If no tag 134 descriptor appears, the empty list set in the constructor
 * is returned. A later tag 134 descriptor replaces the list built from an earlier one.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionParser {
    public final List<TrackFormat> formats;

    public final List<TrackFormat> parse(Response data) {
        int readUnsignedByte;
        int readUnsignedByte2;
        ByteBuffer2 wireReader = new ByteBuffer2(data.body);
        List<TrackFormat> formats = this.formats;
        while (wireReader.remaining() > 0) {
            readUnsignedByte = wireReader.readUnsignedByte();
            readUnsignedByte2 = wireReader.readUnsignedByte();
            // End of this descriptor, taken after the tag and length bytes are read; for example,
            // position 2 with length 10 gives an end of 12.
            int position = wireReader.position + readUnsignedByte2;
            // Descriptor listing the closed-caption services.
            if (readUnsignedByte == 134) {
                ArrayList<TrackFormat> list = new ArrayList<>();
                formats = list;
                // The low five bits hold the service count, so there are at most 31 entries; for
                // example, byte 0xE3 gives 3.
                int readUnsignedByte5 = wireReader.readUnsignedByte() & 31;
                for (int i = 0; i < readUnsignedByte5; i++) {
                    String formatStringIso6392B = wireReader.readStringWithCharset(3, Charsets.textCharset);
                    int readUnsignedByte6 = wireReader.readUnsignedByte();
                    String containerMimeType;
                    int i2;
                    // With the high bit set the entry is a 708 service whose number is the low six
                    // bits; for example, 0x85 gives service 5. Otherwise the entry is 608 with
                    // number 1.
                    if ((readUnsignedByte6 & 128) != 0) {
                        containerMimeType = "application/cea-708";
                        i2 = readUnsignedByte6 & 63;
                    } else {
                        containerMimeType = "application/cea-608";
                        i2 = 1;
                    }
                    byte readUnsignedByte7 = (byte) wireReader.readUnsignedByte();
                    wireReader.skipBytes(1);
                    // Only 708 entries get a one-byte initialization list, holding 1 when bit 0x40
                    // of the flags byte is set and 0 when it is not; 608 entries get null.
                    List singletonList = (readUnsignedByte6 & 128) != 0 ? Collections.singletonList((readUnsignedByte7 & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    AdRequestBuilder2 adRequestBuilder2 = new AdRequestBuilder2();
                    adRequestBuilder2.targetName = containerMimeType;
                    adRequestBuilder2.sessionId = formatStringIso6392B;
                    adRequestBuilder2.offset = i2;
                    adRequestBuilder2.keywords = singletonList;
                    list.add(new TrackFormat(adRequestBuilder2));
                }
            }
            // Jumping to the computed end skips unknown tags and unread bytes, which keeps the
            // reader aligned on the next descriptor.
            wireReader.setPosition(position);
        }
        return formats;
    }

    public CaptionParser(int i) {
        // The int argument is ignored, and the default result is an empty list.
        this.formats = ImmutableList.emptyList();
    }
}
