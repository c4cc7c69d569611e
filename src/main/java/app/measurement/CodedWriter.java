package app.measurement;

/** The field writer of a CodedOutput, and the sizes of the wire format's parts. */
public final class CodedWriter extends ProtoWriter {

    public CodedWriter(CodedOutput output) {
        super(output);
        output.writer = this;
    }

    public static int varint32Size(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    /** The start (or end) tag of a group. */
    public static int computeGroupTagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }
}
