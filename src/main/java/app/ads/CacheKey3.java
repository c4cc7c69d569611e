/*
 * Immutable key pairing an int with a boolean; equality and hash use both fields and require the
 * exact same class, so instances work as map keys.
 */
package app.ads;

public final class CacheKey3 {

    public final int value;

    public final boolean flag;

    public CacheKey3(int i, boolean z) {
        this.value = i;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CacheKey3 other = (CacheKey3) obj;
        return this.value == other.value && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // Example: value 5 with flag true gives 5*31+1 = 156, and value 5 with flag false gives
        // 155.
        return (this.value * 31) + (this.flag ? 1 : 0);
    }
}
