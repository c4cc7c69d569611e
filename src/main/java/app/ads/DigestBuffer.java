/*
 * Exposes a byte buffer's remaining bytes as a digest source, sliced at construction; its size is
 * the slice's capacity.
 */
package app.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestBuffer implements DigestSource
{
    public final ByteBuffer data;
    
    public DigestBuffer(final ByteBuffer byteBuffer) {
        this.data = byteBuffer.slice();
    }
    
    @Override
    public final long size() {
        return this.data.capacity();
    }
    
    @Override
    public final void updateDigests(final MessageDigest[] array, final long n, final int n2) {
        ByteBuffer buffer;
        // Limit is set before position, so the new offset never lies past an older, smaller limit.
        // The lock keeps concurrent calls from mixing their windows. The offset n must fit in an
        // int.
        synchronized (this.data) {
            buffer = this.data;
            final int n3 = (int)n;
            ((Buffer)this.data).limit(n3 + n2);
            ((Buffer)buffer).position(n3);
            buffer = this.data.slice();
        }
        for (final MessageDigest messageDigest : array) {
            ((Buffer)buffer).position(0);
            messageDigest.update(buffer);
        }
    }
}
