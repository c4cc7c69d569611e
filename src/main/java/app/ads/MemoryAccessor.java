package app.ads;

import java.lang.reflect.Field;
import java.nio.Buffer;

import sun.misc.Unsafe;

/**
 * Direct memory access for the message readers (protobuf's UnsafeUtil): the address of a direct
 * buffer's memory, and the bytes at an address.
 */
public final class MemoryAccessor {
    public static final Unsafe UNSAFE = loadUnsafe();
    public static final MemoryAccessor MEMORY = new MemoryAccessor(UNSAFE);
    /** Where java.nio.Buffer keeps the address of a direct buffer's memory. */
    public static final long BUFFER_ADDRESS_OFFSET = addressFieldOffset();
    private static final long BYTE_ARRAY_BASE_OFFSET = UNSAFE.arrayBaseOffset(byte[].class);

    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final long getLong(Object target, long offset) {
        return this.unsafe.getLong(target, offset);
    }

    public static byte getByte(long address) {
        return UNSAFE.getByte(address);
    }

    /** Copies length bytes from the address into target, starting at targetIndex. */
    public static void copyToArray(long srcAddress, byte[] target, long targetIndex, long length) {
        UNSAFE.copyMemory(null, srcAddress, target, BYTE_ARRAY_BASE_OFFSET + targetIndex, length);
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unsafe is not available", e);
        }
    }

    private static long addressFieldOffset() {
        try {
            return UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("Buffer.address is not available", e);
        }
    }
}
