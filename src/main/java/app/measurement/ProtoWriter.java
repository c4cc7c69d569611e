/*
 * Encodes fields onto a TagWriter in the protobuf wire format. Each number writer first writes a
 * tag, which is the field number shifted left three bits and ORed with the wire type, and then the
 * value. Strings and bytes go whole to TagWriter, which writes its own tag.
 */
package app.measurement;

/** Writes fields, tag first, to a TagWriter. */
public class ProtoWriter implements FieldWriter {
    public final TagWriter output;

    public ProtoWriter(TagWriter output) {
        this.output = output;
    }

    @Override
    public final void writeInt64(int fieldNumber, long value) {
        output.writeTag(fieldNumber << 3);
        output.writeUInt64NoTag(value);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) {
        output.writeTag(fieldNumber << 3);
        // Wire type 0. A negative int is sign-extended to 64 bits and written that way, so -1
        // takes ten bytes instead of five.
        if (value >= 0) {
            output.writeUInt32NoTag(value);
        } else {
            output.writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) {
        // Wire type 5. For field 3 the tag is 3 << 3 | 5 = 29, followed by four little-endian
        // bytes.
        output.writeTag((fieldNumber << 3) | 5);
        output.writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) {
        output.writeTag((fieldNumber << 3) | 1);
        output.writeFixed64NoTag(value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) {
        output.writeTag(fieldNumber << 3);
        output.write((byte) (value ? 1 : 0));
    }

    @Override
    public final void writeString(int fieldNumber, String value) {
        output.writeString(fieldNumber, value);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteStrings value) {
        output.writeBytes(fieldNumber, value);
    }
}
