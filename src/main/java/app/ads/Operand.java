package app.ads;

import java.io.IOException;

/**
 * Reads a message field by field from a {@link CodedReaderBase} (protobuf's
 * CodedInputStreamReader), as {@link UnknownFieldParser} keeps unknown fields: {@link #nextField}
 * reads the next tag into {@link #tag}, and each read checks the tag's wire type first.
 */
public final class Operand {
    public final CodedReaderBase input;
    public int tag;

    public Operand(CodedReaderBase input) {
        this.input = input;
    }

    /**
     * Reads the next tag and returns its field number, or Integer.MAX_VALUE at the end of the
     * input.
     */
    public final int nextField() throws IOException {
        this.tag = input.readTag();
        if (this.tag == 0) {
            return Integer.MAX_VALUE;
        }
        return this.tag >>> 3;
    }

    public final long readVarint64() throws IOException {
        requireWireType(0);
        return input.readInt64();
    }

    public final long readFixed64() throws IOException {
        requireWireType(1);
        return input.readFixed64();
    }

    public final ByteString readBytes() throws IOException {
        requireWireType(2);
        return input.readBytes();
    }

    public final int readFixed32() throws IOException {
        requireWireType(5);
        return input.readFixed32();
    }

    private void requireWireType(int wireType) throws ProtoException {
        if ((this.tag & 7) != wireType) {
            throw ProtoException.invalidWireType();
        }
    }
}
