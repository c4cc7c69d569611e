package io;

import java.io.IOException;

import net.lingala.zip4j.crypto.Decrypter;
import net.lingala.zip4j.crypto.StandardDecrypter;
import net.lingala.zip4j.model.LocalFileHeader;

/**
 * 可以解码的文件读取器。
 */
public class DecodingReader extends DecoderBase {

    /**
     * Passes the entry's CRC and last-modified time to the decoder, together with the 12-byte
     * header.
     */
    @Override
    public Decrypter createDecoder(LocalFileHeader range, char[] buffer) throws IOException {
        long start = range.getCrc();
        long end = range.getLastModifiedTime();
        byte[] data = new byte[12];
        // 先填充 12 字节的头部
        fillHeader(data);
        return new StandardDecrypter(buffer, start, end, data, true);
    }

    public DecodingReader(LimitedInputStream source, LocalFileHeader range, char[] buffer, int nonce) throws IOException {
        super(source, range, buffer, nonce);
    }

}
