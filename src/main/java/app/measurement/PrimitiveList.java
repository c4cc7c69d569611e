package app.measurement;

/** A repeated field of 64-bit numbers, read and added without boxing. */
public interface PrimitiveList extends MutableProtoList {
    long getLong(int index);

    void addLong(long value);
}
