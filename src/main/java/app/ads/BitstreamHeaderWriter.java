/*
 * Fills a caller-owned scratch buffer with a seven-byte header: four constant bytes, then the low
 * 24 bits of syncword with the most significant byte first. The class also exposes a constant int
 * table.
 */
package app.ads;

public final class BitstreamHeaderWriter {
    public static final int[] BITRATE_TABLE;

    public static void writeHeader(int syncword, ByteBuffer2 frameHeaderScratch) {
        frameHeaderScratch.reset(7);
        frameHeaderScratch.buffer[0] = (byte) -84;
        frameHeaderScratch.buffer[1] = (byte) 64;
        frameHeaderScratch.buffer[2] = (byte) -1;
        frameHeaderScratch.buffer[3] = (byte) -1;
        // Only bits 0 to 23 of syncword are written, so 0x123456 gives bytes 0x12, 0x34, 0x56 and
        // any higher bits are dropped.
        frameHeaderScratch.buffer[4] = (byte) ((syncword >> 16) & 255);
        frameHeaderScratch.buffer[5] = (byte) ((syncword >> 8) & 255);
        frameHeaderScratch.buffer[6] = (byte) (syncword & 255);
    }

    static {
        BITRATE_TABLE = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    }
}
