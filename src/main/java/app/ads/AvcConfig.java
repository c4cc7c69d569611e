/*
 * Parses an AVC decoder configuration record from a ByteBuffer2 into codec initialization data,
 * video width and height, pixel aspect ratio and a codecs string. parse reads the NAL length size,
 * then each sequence and picture parameter set through readNalUnit, which puts a start code in
 * front of each. The first SPS, if there is one, is decoded through NalUtil for the dimensions,
 * aspect ratio and codecs. Buffer overruns surface as ParserException.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
        public final List<byte[]> initializationData;
        public final int nalUnitLengthFieldLength;
        public final int width;
        public final int height;
        public final float pixelAspectRatio;
        public final String codecs;

        /**
         * Reads a 16-bit length, advances data past that many bytes and returns them copied after
         * the 4-byte NalUtil start code; a length of 10 gives a 14-byte array.
         */
        public static byte[] readNalUnit(ByteBuffer2 data) {
            int length = data.readUnsignedShort();
            // The offset is captured before skipBytes moves position past the unit.
            int offset = data.position;
            data.skipBytes(length);
            byte[] buffer = data.buffer;
            byte[] result = new byte[length + 4];
            System.arraycopy(NalUtil.NAL_START_CODE, 0, result, 0, 4);
            System.arraycopy(buffer, offset, result, 4, length);
            return result;
        }

        public AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelAspectRatio, String codecs) {
            this.initializationData = initializationData;
            this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
            this.width = width;
            this.height = height;
            this.pixelAspectRatio = pixelAspectRatio;
            this.codecs = codecs;
        }

        public static AvcConfig parse(ByteBuffer2 data) throws ParserException {
            try {
                data.skipBytes(4);
                // The low two bits hold the length field size minus one, so a byte ending in
                // binary 11 gives 4 and one ending in 00 gives 1.
                int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
                // A size of 3 throws IllegalStateException, which the catch below does not turn
                // into a ParserException.
                if (nalUnitLengthFieldLength != 3) {
                    ArrayList<byte[]> initializationData = new ArrayList<>();
                    // Only the low five bits count SPS entries, so there are at most 31.
                    int numSequenceParameterSets = data.readUnsignedByte() & 31;

                    for (int i = 0; i < numSequenceParameterSets; i++) {
                        initializationData.add(readNalUnit(data));
                    }
                    // The PPS count uses the whole byte (0 to 255), and these units are appended
                    // after the SPS entries.
                    int numPictureParameterSets = data.readUnsignedByte();
                    for (int i2 = 0; i2 < numPictureParameterSets; i2++) {
                        initializationData.add(readNalUnit(data));
                    }
                    // With no SPS, width and height stay -1, the aspect ratio stays 1.0 and codecs
                    // stays null.
                    String codecs = null;
                    int pixelWidthHeightRatio = -1;
                    int pixelHeightHeightRatio = -1;
                    float pixelAspectRatio = 1.0F;
                    if (numSequenceParameterSets > 0) {
                        byte[] sps = initializationData.get(0);
                        // Decodes the first stored unit from offset nalUnitLengthFieldLength + 1
                        // to its end; with a field length of 4 this starts at byte 5.
                        SpsData spsData = NalUtil.createReader(initializationData.get(0), nalUnitLengthFieldLength + 1, sps.length);
                        int pixelWidthHeightRatio2 = spsData.width;
                        pixelHeightHeightRatio = spsData.height;
                        float pixelWidthHeightRatio3 = spsData.pixelAspectRatio;
                        codecs = CodecUtil.buildCodecs(spsData.buffer, spsData.offset, spsData.length);
                        pixelWidthHeightRatio = pixelWidthHeightRatio2;
                        pixelAspectRatio = pixelWidthHeightRatio3;
                    }
                    return new AvcConfig(initializationData, nalUnitLengthFieldLength, pixelWidthHeightRatio, pixelHeightHeightRatio, pixelAspectRatio, codecs);
                }
                throw new IllegalStateException();
            } catch (ArrayIndexOutOfBoundsException e) {
                throw ParserException.create("Error parsing AVC config", e);
            }
        }
    }
