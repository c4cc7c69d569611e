/*
 * Ordered list of raw protocol fields kept as parallel tag and value arrays, which can be sized,
 * compared, hashed and written back out. Each tag packs the field number above a three-bit wire
 * type, and the wire type sets the value's Java type: Long for varint and fixed64, ByteStrings for
 * length-delimited, a nested UnknownFieldSet for groups, and Integer for fixed32. storeField
 * appends while the set is mutable. getSerializedSize caches its total in memoizedSize, and
 * writeTo emits the fields in insertion order through a ProtoWriter.
 */
package app.measurement;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set created immutable, so storeField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    /**
     * Each entry is (fieldNumber << 3) | wireType; tags[i] pairs with values[i], and only the
     * first count entries are in use.
     */
    public int[] tags;
    public Object[] values;

    /**
     * A new set starts mutable with room for 8 fields.
     */
    public UnknownFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * The arrays are taken as given. storeField checks only tags.length before writing, so values
     * must be at least as long as tags, and count must not exceed that length.
     */
    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * -1 means no size has been computed yet, since any real size is 0 or more.
     */
    public int memoizedSize = -1;

    public final int getSerializedSize() {
        int computeGroupTagSize;
        int computeGroupTagSize2;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int[] iArr = this.tags;
            int i4 = iArr[i3];
            // Field number sits above the low three bits, which hold the wire type.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            // Wire type 0 (varint) costs the tag bytes plus the value's varint length. For
            // example, field 1 holding 300 takes 1 + 2 = 3 bytes.
            if (i6 == 0) {
                long longValue = ((Long) this.values[i3]).longValue();
                computeGroupTagSize2 = CodedWriter.varint32Size(i5 << 3) + CodedWriter.varint64Size(longValue);
            } else if (i6 == 1) {
                ((Long) this.values[i3]).longValue();
                // Wire type 1 (fixed64) always adds 8 value bytes after the tag.
                computeGroupTagSize2 = CodedWriter.varint32Size(i5 << 3) + 8;
            } else if (i6 == 2) {
                ByteStrings byteString = (ByteStrings) this.values[i3];
                // Wire type 2 costs a length prefix, the tag and the payload. A 5-byte string
                // under field 2 takes 1 + 1 + 5 = 7 bytes.
                computeGroupTagSize2 = CodedWriter.varint32Size(byteString.size()) + CodedWriter.varint32Size(i5 << 3) + byteString.size();
            } else if (i6 == 3) {
                // Wire type 3 (group) counts the group tag size twice, once for the start and once
                // for the end, around the nested set's size, which is computed recursively.
                computeGroupTagSize = CodedWriter.computeGroupTagSize(i5);
                computeGroupTagSize2 = ((UnknownFieldSet) this.values[i3]).getSerializedSize() + computeGroupTagSize + computeGroupTagSize;
            } else if (i6 == 5) {
                ((Integer) this.values[i3]).intValue();
                // Wire type 5 (fixed32) adds 4 value bytes after the tag.
                computeGroupTagSize2 = CodedWriter.varint32Size(i5 << 3) + 4;
            } else {
                // Wire types 4, 6 and 7 are rejected with an IllegalStateException.
                throw new IllegalStateException(ProtoErrors.malformedMessage());
            }
            i2 += computeGroupTagSize2;
        }
        // Later calls return this cached total without rescanning the fields.
        this.memoizedSize = i2;
        return i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Sets are equal when they have the same count and the same tags and values position by
        // position. Order matters, so the same fields in another order compare unequal.
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
            int i = this.count;
            if (i == unknownFieldSet.count) {
                int[] iArr = this.tags;
                int[] iArr2 = unknownFieldSet.tags;
                // z ends false when every tag matched and stays true at the first mismatch, so
                // values are compared only after all tags agree.
                boolean z = true;
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        z = false;
                        break;
                    } else if (iArr[i2] != iArr2[i2]) {
                        break;
                    } else {
                        i2++;
                    }
                }
                if (!z) {
                    Object[] objArr = this.values;
                    Object[] objArr2 = unknownFieldSet.values;
                    boolean z2 = true;
                    for (int i3 = 0; i3 < this.count; i3++) {
                        // Values use their own equals, so a nested UnknownFieldSet recurses into
                        // this method, and only the first count slots of each array are examined.
                        if (!objArr[i3].equals(objArr2[i3])) {
                            return false;
                        }
                    }
                    return z2;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public boolean mutable;

    public final void storeField(int tag, Object value) {
        if (mutable) {
            int i = this.count;
            int[] iArr = this.tags;
            if (i == iArr.length) {
                // Grow by 8 for small sets, otherwise by half the current size.
                int i2 = i + (i < 4 ? 8 : i >> 1);
                // Both arrays grow to the same size so they stay parallel. For example, a full
                // 8-slot set grows to 12 and then 18, and a full set with 0 slots grows to 8.
                this.tags = Arrays.copyOf(iArr, i2);
                this.values = Arrays.copyOf(this.values, i2);
            }
            int[] iArr2 = this.tags;
            int i3 = this.count;
            iArr2[i3] = tag;
            this.values[i3] = value;
            // count advances only after both slots are written.
            this.count = i3 + 1;
            return;
        }
        // An immutable set, such as EMPTY, rejects any addition.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int hashCode() {
        // Folds the count, then the tags in order, then the value hashes in order, using factor 31
        // from seeds of 17. These are the parts equals compares, so equal sets hash alike.
        int i = (this.count + 527) * 31;
        int i2 = 17;
        for (int i3 = 0; i3 < this.count; i3++) {
            i2 = (i2 * 31) + this.tags[i3];
        }
        int i4 = (i + i2) * 31;
        int i5 = 17;
        for (int i6 = 0; i6 < this.count; i6++) {
            i5 = (i5 * 31) + this.values[i6].hashCode();
        }
        return i4 + i5;
    }

    public final void writeTo(FieldWriter fieldWriter) {
        // An empty set writes nothing.
        if (this.count != 0) {
            // Every branch casts fieldWriter to ProtoWriter, so any other FieldWriter throws
            // ClassCastException once a field is written.
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                // Field number and wire type are split from the tag the same way as in
                // getSerializedSize.
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                if (i4 == 5) {
                                    int intValue = ((Integer) obj).intValue();
                                    ((ProtoWriter) fieldWriter).writeFixed32(i3, intValue);
                                } else {
                                    // Wire types 4, 6 and 7 stop the write with a
                                    // RuntimeException.
                                    throw new RuntimeException(ProtoErrors.malformedMessage());
                                }
                            } else {
                                // Groups are framed by a start tag and an end tag.
                                ProtoWriter protoWriter = (ProtoWriter) fieldWriter;
                                TagWriter tagWriter = (TagWriter) protoWriter.output;
                                // The start tag is (field << 3) | 3 and the end tag is one more.
                                // For field 5 these are 43 and 44, with the nested set written
                                // between them.
                                tagWriter.writeTag((i3 << 3) | 3);
                                ((UnknownFieldSet) obj).writeTo(fieldWriter);
                                TagWriter tagWriter2 = (TagWriter) protoWriter.output;
                                tagWriter2.writeTag(((i3 << 3) | 3) + 1);
                            }
                        } else {
                            ByteStrings byteString = (ByteStrings) obj;
                            ((ProtoWriter) fieldWriter).output.writeBytes(i3, byteString);
                        }
                    } else {
                        // Fixed64 values go through writeFixed64.
                        long longValue = ((Long) obj).longValue();
                        ((ProtoWriter) fieldWriter).writeFixed64(i3, longValue);
                    }
                } else {
                    // Wire type 0 values are written as varints through writeInt64.
                    long longValue2 = ((Long) obj).longValue();
                    ((ProtoWriter) fieldWriter).writeInt64(i3, longValue2);
                }
            }
        }
    }
}
