/*
 * Feeds a window of a file channel, defined by a fixed start offset and size, into message digests
 * by memory-mapping each requested range.
 */
package app.ads;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class DigestChannelSource implements DigestSource {
    public final FileChannel channel;
    public final long offset;
    public final long size;

    public DigestChannelSource(FileChannel fileChannel, long j, long j2) {
        this.channel = fileChannel;
        this.offset = j;
        this.size = j2;
    }

    @Override
    public final void updateDigests(MessageDigest[] updaters, long offset, int length) throws IOException {
        long j = this.offset;
        FileChannel fileChannel = this.channel;
        // Offsets passed in are relative to the start of the window; for example, window offset
        // 100 and offset 20 map from file byte 120.
        MappedByteBuffer map = fileChannel.map(FileChannel.MapMode.READ_ONLY, j + offset, length);
        map.load();
        for (MessageDigest updater : updaters) {
            ((Buffer) map).position(0);
            updater.update(map);
        }
    }

    @Override
    public final long size() {
        return this.size;
    }
}
