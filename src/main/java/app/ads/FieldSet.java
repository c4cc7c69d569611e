package app.ads;

import java.util.Arrays;

/**
 * The fields of a message that its schema does not know, kept as tag/value pairs so that they are
 * written back unchanged (protobuf's UnknownFieldSetLite). The wire type in the low three bits of
 * a tag says what its value is: Long (0, 1), ByteString (2), FieldSet (3, a group), Integer (5).
 */
public final class FieldSet {
    /** The shared empty set of messages that have no unknown fields; it can't be changed. */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public FieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static FieldSet newInstance() {
        return new FieldSet(0, new int[8], new Object[8], true);
    }

    /** Adds a field; the set must still be mutable. */
    public final void put(int tag, Object value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            int newLength = this.count + (this.count < 4 ? 8 : this.count >> 1);
            this.tags = Arrays.copyOf(this.tags, newLength);
            this.objects = Arrays.copyOf(this.objects, newLength);
        }
        this.tags[this.count] = tag;
        this.objects[this.count] = value;
        this.count++;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        FieldSet other = (FieldSet) obj;
        if (this.count != other.count) {
            return false;
        }
        for (int i = 0; i < this.count; i++) {
            if (this.tags[i] != other.tags[i] || !this.objects[i].equals(other.objects[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int tagsHash = 17;
        int objectsHash = 17;
        for (int i = 0; i < this.count; i++) {
            tagsHash = tagsHash * 31 + this.tags[i];
            objectsHash = objectsHash * 31 + this.objects[i].hashCode();
        }
        return ((527 + this.count) * 31 + tagsHash) * 31 + objectsHash;
    }
}
