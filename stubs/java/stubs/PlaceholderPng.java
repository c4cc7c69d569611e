/*
 * Writes the PNG by hand: the signature, then an IHDR chunk for 64 by 64 8-bit RGB, then one IDAT
 * chunk of deflated rows, each row starting with filter byte 0, then IEND. Each chunk is its
 * length, type, body and a CRC over the type and body.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in picture maker for the asset server: writes a small PNG holding one solid shape (a
 * filled circle) on a white ground, its colour taken from the picture's name.
 */
public final class PlaceholderPng {
    public static final int SIZE = 64;

    private PlaceholderPng() {
    }

    public static byte[] make(String name) {
        int rgb = name.hashCode() & 0xFFFFFF;
        byte[] raw = new byte[SIZE * (1 + SIZE * 3)];
        int pos = 0;
        double radius = SIZE * 0.4;
        for (int y = 0; y < SIZE; y++) {
            raw[pos++] = 0; // filter: none
            for (int x = 0; x < SIZE; x++) {
                double dx = x + 0.5 - SIZE / 2.0;
                double dy = y + 0.5 - SIZE / 2.0;
                boolean inside = dx * dx + dy * dy <= radius * radius;
                raw[pos++] = (byte) (inside ? rgb >> 16 : 0xFF);
                raw[pos++] = (byte) (inside ? rgb >> 8 : 0xFF);
                raw[pos++] = (byte) (inside ? rgb : 0xFF);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(SIZE);
            h.writeInt(SIZE);
            h.writeByte(8); // bit depth
            h.writeByte(2); // colour type: RGB
            h.writeByte(0);
            h.writeByte(0);
            h.writeByte(0);
            chunk(png, "IHDR", header.toByteArray());
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(data)) {
                deflate.write(raw);
            }
            chunk(png, "IDAT", data.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(body.length);
        d.write(typeBytes);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }
}
