/*
 * Declares a buffer-based processing contract in which seek may throw UnsupportedFormatException2;
 * EMPTY_BUFFER is a shared zero-capacity direct buffer in native byte order.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface NativeEngine {
    void detach();

    ByteBuffer getBuffer();

    int getState();

    boolean isLocked();

    int getCount();

    boolean seek(int i, int i2, int i3) throws UnsupportedFormatException2;

    void flush();

    void reset();

    void setBuffer(ByteBuffer byteBuffer);

    boolean isReady();

    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
