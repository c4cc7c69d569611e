package io;

import java.io.IOException;

import m9.for__2;
import m9.if__2;

import s9.else__2;

/**
 * 可以解码的文件读取器。
 */
public class DecodingReader extends DecoderBase {

    /**
     * Passes the new__4 and for__4 bounds of range to the decoder, together with the 12-byte
     * header.
     */
    @Override
    public if__2 createDecoder(else__2 range, char[] buffer) throws IOException {
        long start = range.new__4;
        long end = range.for__4;
        byte[] data = new byte[12];
        // 先填充 12 字节的头部
        fillHeader(data);
        return new for__2(buffer, start, end, data);
    }

    public DecodingReader(LimitedInputStream source, else__2 range, char[] buffer, int nonce) throws IOException {
        super(source, range, buffer, nonce);
    }

}
