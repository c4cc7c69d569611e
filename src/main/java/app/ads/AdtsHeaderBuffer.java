/*
 * Collects byte ranges into a growable buffer, but only while enabled is true. reset disables it
 * and zeroes length and offset, keeping the allocated array for reuse.
 */
package app.ads;

import java.util.Arrays;

public final class AdtsHeaderBuffer {
    public int bits;
    public byte[] buffer = new byte[128];
    public boolean enabled;
    public int length;
    public int offset;
    public static final byte[] START_CODE = {0, 0, 1};

    public final void append(byte[] bArr, int i, int i2) {
        if (this.enabled) {
            // i is the inclusive start and i2 the exclusive end, so i2 - i bytes are copied.
            int i3 = i2 - i;
            byte[] bArr2 = this.buffer;
            int length2 = bArr2.length;
            int i4 = this.length;
            int i5 = i4 + i3;
            if (length2 < i5) {
                // Grows to twice the needed size. For example, length 120 plus 20 new bytes needs
                // 140, so the array becomes 280.
                this.buffer = Arrays.copyOf(bArr2, i5 + i5);
            }
            System.arraycopy(bArr, i, this.buffer, this.length, i3);
            this.length += i3;
        }
    }

    public final void reset() {
        this.enabled = false;
        this.length = 0;
        this.offset = 0;
    }
}
