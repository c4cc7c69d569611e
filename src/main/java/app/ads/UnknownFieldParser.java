/*
 * Base for reading fields that a message schema does not know. Subclasses move the unknown-field
 * holder to and from a message. parseUnknownField reads one field from an Operand into a FieldSet
 * according to the field's protobuf wire type.
 */
package app.ads;

public abstract class UnknownFieldParser<T, B> {
    public abstract B getBuilderFromMessage(Object obj);

    public abstract void setBuilderToMessage(Object obj, B b);

    public final boolean parseUnknownField(B b, Operand operand) {
        try {
            int i = operand.tag;
            int i2 = i >>> 3;
            // The low three bits of the tag are the wire type and the rest is the field number:
            // tag 26 gives field 3 with type 2 and is stored under key (3 << 3) | 2 = 26.
            switch (i & 7) {
                case 0:
                    ((FieldSet) b).put(i2 << 3, operand.readVarint64());
                    return true;
                case 1:
                    ((FieldSet) b).put((i2 << 3) | 1, operand.readFixed64());
                    return true;
                case 2:
                    ((FieldSet) b).put((i2 << 3) | 2, operand.readBytes());
                    return true;
                case 3:
                    FieldSet group = FieldSet.newInstance();
                    int i3 = (i2 << 3) | 4;
                    // Group members are parsed recursively into their own FieldSet. The loop stops
                    // at end of input (MAX_VALUE) or when a nested call meets an end-group tag and
                    // returns false.
                    while (operand.nextField() != Integer.MAX_VALUE && parseUnknownField((B) group, operand)) {
                        // the group's fields are read until its end tag
                    }
                    // The tag that stopped the loop must be this group's own end tag, which has
                    // wire type 4; any other tag means the group was malformed.
                    if (i3 != operand.tag) {
                        throw ProtoException.invalidEndTag();
                    }
                    // The finished group is frozen before it is stored in its parent.
                    group.isMutable = false;
                    ((FieldSet) b).put((i2 << 3) | 3, group);
                    return true;
                case 4:
                    // An end-group tag returns false, which stops the enclosing group's loop.
                    return false;
                case 5:
                    ((FieldSet) b).put((i2 << 3) | 5, operand.readFixed32());
                    return true;
                default:
                    throw ProtoException.invalidWireType();
            }
        } catch (Throwable th) {
            // rethrow throws the original throwable through an unchecked generic cast, so checked
            // exceptions pass out unwrapped.
            throw rethrow(th);
        }
    }

    private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
