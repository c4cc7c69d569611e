package app.measurement;

/** Writes the fields of a message, each with its field number, in the protocol buffer wire format. */
public interface FieldWriter {
    void writeInt64(int fieldNumber, long value);

    void writeInt32(int fieldNumber, int value);

    void writeFixed32(int fieldNumber, int value);

    void writeFixed64(int fieldNumber, long value);

    void writeBool(int fieldNumber, boolean value);

    void writeString(int fieldNumber, String value);

    void writeBytes(int fieldNumber, ByteStrings value);
}
