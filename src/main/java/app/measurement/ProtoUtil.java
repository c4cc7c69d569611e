package app.measurement;

import java.util.Collection;

/** Checks and hashes the repeated fields share. */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    /** A repeated field takes no null collection and no null element. */
    public static void checkCollection(Collection c) {
        if (c == null) {
            throw new NullPointerException();
        }
        for (Object element : c) {
            if (element == null) {
                throw new NullPointerException("Element must not be null");
            }
        }
    }

    /** The hash of a 64-bit field value, as Long.hashCode. */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }
}
