package io;

import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.crypto.Decrypter;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.LocalFileHeader;

/**
 * Reads one encrypted zip entry: the bytes come from the entry's stream and are decrypted in place
 * by the decrypter that the subclass makes for the entry.
 */
public abstract class DecoderBase extends InputStream {

    public final LimitedInputStream source;
    public final LocalFileHeader header;
    public final Decrypter decoder;
    /** The raw bytes of the last read, before decryption. */
    public final byte[] lastReadRawData;
    public final byte[] singleByte = new byte[1];

    public DecoderBase(LimitedInputStream source, LocalFileHeader header, char[] password, int bufferSize) throws IOException {
        this.source = source;
        this.header = header;
        this.lastReadRawData = new byte[bufferSize];
        this.decoder = createDecoder(header, password);
    }

    public abstract Decrypter createDecoder(LocalFileHeader header, char[] password) throws IOException;

    /**
     * Reads the encryption header that stands before the entry's data.
     */
    public void fillHeader(byte[] data) throws IOException {
        int read = 0;
        while (read < data.length) {
            int n = source.read(data, read, data.length - read);
            if (n == -1) {
                throw new ZipException("Could not read the complete encryption header");
            }
            read += n;
        }
    }

    @Override
    public int read() throws IOException {
        if (read(singleByte) == -1) {
            return -1;
        }
        return singleByte[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = source.read(buffer, offset, length);
        if (read > 0) {
            System.arraycopy(buffer, offset, lastReadRawData, 0, Math.min(read, lastReadRawData.length));
            decoder.decryptData(buffer, offset, read);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
