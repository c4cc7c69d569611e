package app.measurement;

import java.io.ByteArrayOutputStream;

/** A TagWriter that collects the bytes in memory; its writer is made on first use. */
public final class CodedOutput extends TagWriter {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public CodedWriter writer;

    @Override
    public void write(byte value) {
        bytes.write(value);
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
