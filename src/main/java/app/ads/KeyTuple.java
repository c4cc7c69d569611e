/*
 * Value key made of an object plus four numeric parts, where -1 marks a part as unset. Each
 * constructor fills a different subset of the parts and sets the rest to -1. equals and hashCode
 * cover all five fields, so two tuples match only when every part matches. value must be non-null,
 * because both methods call methods on it.
 */
package app.ads;

/**
 * Identifies an item by an object, two optional indices, a sequence number and
 * a further optional index; unset values are -1.
 */
public class KeyTuple {
    public final Object value;
    public final int index;
    public final int code;
    public final long offset;
    public final int payload;

    public KeyTuple(Object obj) {
        offset = -1;
        payload = -1;
        index = -1;
        code = -1;
        value = obj;
    }

    public KeyTuple(Object obj, int i, int i2, long j) {
        value = obj;
        index = i;
        code = i2;
        offset = j;
        payload = -1;
    }

    /**
     * Only offset and payload are set; index and code stay -1.
     */
    public KeyTuple(Object obj, long j, int i) {
        offset = j;
        payload = i;
        code = -1;
        index = -1;
        value = obj;
    }

    public KeyTuple(Object obj, int i, int i2, long j, int i3) {
        value = obj;
        index = i;
        code = i2;
        offset = j;
        payload = i3;
    }

    /**
     * Copies each field of another tuple; value is assigned by reference, so both tuples share the
     * same object.
     */
    public KeyTuple(KeyTuple genericData) {
        value = genericData.value;
        index = genericData.index;
        code = genericData.code;
        offset = genericData.offset;
        payload = genericData.payload;
    }

    public final boolean isIndexSet() {
        // Only index is tested, so a tuple made with the five-argument constructor and index -1
        // reports unset even if code is set.
        return index != -1;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof KeyTuple) && value.equals(((KeyTuple) other).value) && index == ((KeyTuple) other).index && code == ((KeyTuple) other).code && offset == ((KeyTuple) other).offset && payload == ((KeyTuple) other).payload);
    }

    @Override
    public final int hashCode() {
        // The long offset is cast to int, keeping only its low 32 bits, so offsets that differ by
        // 2^32 hash the same while still being unequal.
        return (((((((value.hashCode() + 527) * 31) + index) * 31) + code) * 31 + ((int) offset)) * 31) + payload;
    }
}
