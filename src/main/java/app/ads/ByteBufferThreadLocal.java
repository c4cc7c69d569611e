/*
 * Hands each thread its own 32-byte heap ByteBuffer, created on that thread's first get.
 */
package app.ads;

import java.nio.ByteBuffer;

public final class ByteBufferThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return ByteBuffer.allocate(32);
    }
}
