package app.measurement;

import libcore.io.Memory;

/**
 * Exposes the libcore Memory class and a zero flag constant.
 */
public final class MemoryUtil {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
        // The local is never read; it only references the class during static setup.
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class getMemoryClass() {
        return Memory.class;
    }
}
