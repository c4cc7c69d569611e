/*
 * Parses an HEVC decoder configuration record into initialization data and a NAL length size. It
 * walks the NAL unit arrays twice: the first pass totals the output size, and the second copies
 * each unit, behind a four-byte start code, into one buffer.
 */
package app.ads;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
  public final List<byte[]> nalUnits;
  public final int nalLengthSize;

  public HevcConfig(List<byte[]> nalUnits, int nalLengthSize) {
    this.nalUnits = nalUnits;
    this.nalLengthSize = nalLengthSize;
  }

  public static HevcConfig parse(ByteBuffer2 data) throws ParserException {
    // An ArrayIndexOutOfBoundsException while reading, for example from truncated data, is
    // rethrown as ParserException.
    try {
      data.skipBytes(21);
      // Only the low two bits are kept, so the value is 0 to 3 and the returned length size is 1
      // to 4.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

      int numberOfArrays = data.readUnsignedByte();
      int csdLength = 0;
      // The first pass only measures; the start position is saved so the second pass can reread
      // the same arrays.
      int csdStartPosition = data.position;
      for (int i = 0; i < numberOfArrays; i++) {
        // One byte before each array's NAL unit count is skipped in both passes.
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          // For example, two units of 10 and 20 bytes give csdLength 4 + 10 + 4 + 20 = 38.
          csdLength += 4 + nalUnitLength; // Start code and NAL unit.
          data.skipBytes(nalUnitLength);
        }
      }

      // The position is rewound, so the second pass sees exactly the lengths the first pass
      // summed, and the buffer is filled to csdLength.
      data.setPosition(csdStartPosition);
      byte[] buffer = new byte[csdLength];
      int bufferPosition = 0;
      for (int i = 0; i < numberOfArrays; i++) {
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          System.arraycopy(NalUtil.NAL_START_CODE, 0, buffer,
              bufferPosition, 4);
          bufferPosition += 4;
          System.arraycopy(
              data.getBuffer(), data.position, buffer, bufferPosition, nalUnitLength);
          bufferPosition += nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }
      // With no NAL units, the list is null, not empty.
      List<byte[]> initializationData = csdLength == 0 ? null : Collections
          .singletonList(buffer);
      return new HevcConfig(initializationData, lengthSizeMinusOne + 1);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw ParserException.create("Error parsing HEVC config", e);
    }
  }

}
