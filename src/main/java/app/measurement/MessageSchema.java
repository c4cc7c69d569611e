/*
 * Lists each message class's instance fields by reflection and drives every generic message
 * operation from that list. The constructor walks from the class up to, but not including,
 * GeneratedMessage, putting ancestor fields first. writeTo emits each set value through a
 * FieldWriter, and getSerializedSize measures by writing into a throwaway CodedOutput. equals and
 * computeHashCode compare or fold the fields one by one, mergeFrom overlays one message's set
 * fields onto another, and makeImmutable freezes list fields. MessageParser reads back what
 * writeTo writes, using the same field array.
 */
package app.measurement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The schema of one message class, read by reflection from the class's own fields: the field
 * table the messages carry is empty in this program, so fields are numbered 1, 2, ... in the order
 * the class declares them. It writes, sizes, compares, hashes, merges and freezes messages.
 */
public final class MessageSchema {
    public final Class<?> type;
    /**
     * Static and synthetic fields are left out; each field is made accessible once here, so the
     * get and set helpers need no further checks.
     */
    public final Field[] fields;

    public MessageSchema(Class<?> type) {
        this.type = type;
        List<Field> found = new ArrayList<>();
        for (Class<?> c = type; c != null && c != GeneratedMessage.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                own.add(field);
            }
            // Inserting each class's fields at the front puts ancestors before descendants: for C
            // extends B, B's fields come first.
            found.addAll(0, own);
        }
        this.fields = found.toArray(new Field[0]);
    }

    private static Object get(Field field, Object message) {
        try {
            // Every field was made accessible in the constructor, so an IllegalAccessException is
            // turned into an unchecked error; set below does the same.
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes every field that differs from its default, then the unknown fields. */
    public void writeTo(GeneratedMessage message, FieldWriter writer) {
        for (int i = 0; i < fields.length; i++) {
            // A number is a position in fields, so reordering or inserting a field renumbers every
            // later field and changes how stored bytes are read.
            int number = i + 1;
            Object value = get(fields[i], message);
            if (value instanceof List) {
                // Each list element is written under the same number with its own tag, so lists
                // are never written packed here.
                for (Object element : (List) value) {
                    writeValue(writer, number, element);
                }
            } else {
                writeValue(writer, number, value);
            }
        }
        if (message.unknownFields != null) {
            // Unknown fields kept by MessageParser are written back after the declared ones.
            message.unknownFields.writeTo(writer);
        }
    }

    private static void writeValue(FieldWriter writer, int number, Object value) {
        // Values equal to their default (null, 0, false, empty string or bytes) are skipped;
        // nested messages are written even when empty.
        if (value == null) {
            return;
        }
        if (value instanceof Integer) {
            if ((Integer) value != 0) {
                writer.writeInt32(number, (Integer) value);
            }
        } else if (value instanceof Long) {
            if ((Long) value != 0L) {
                writer.writeInt64(number, (Long) value);
            }
        } else if (value instanceof Boolean) {
            if ((Boolean) value) {
                writer.writeBool(number, true);
            }
        } else if (value instanceof Double) {
            if ((Double) value != 0d) {
                // A double goes as its raw 64-bit pattern in 8 fixed bytes and a float as 32 bits
                // in 4, matching readFixed in MessageParser.
                writer.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
            }
        } else if (value instanceof Float) {
            if ((Float) value != 0f) {
                writer.writeFixed32(number, Float.floatToRawIntBits((Float) value));
            }
        } else if (value instanceof String) {
            if (!((String) value).isEmpty()) {
                writer.writeString(number, (String) value);
            }
        } else if (value instanceof ByteStrings) {
            if (((ByteStrings) value).size() != 0) {
                writer.writeBytes(number, (ByteStrings) value);
            }
        } else if (value instanceof GeneratedMessage) {
            // A submessage is written as its full serialized bytes in a length-delimited field.
            writer.writeBytes(number, ((GeneratedMessage) value).toByteString());
        }
    }

    public int getSerializedSize(GeneratedMessage message) {
        // The size is found by serializing the whole message, so it costs as much as writing it.
        CodedOutput output = new CodedOutput();
        writeTo(message, new CodedWriter(output));
        return output.bytes.size();
    }

    public boolean equals(GeneratedMessage a, GeneratedMessage b) {
        // Fields declared on GeneratedMessage or above it, such as unknownFields, are not in the
        // list, so messages that differ only in unknown fields compare equal.
        for (Field field : fields) {
            if (!Objects.equals(get(field, a), get(field, b))) {
                return false;
            }
        }
        return true;
    }

    public int computeHashCode(GeneratedMessage message) {
        // Starts from the class name's hash and folds each field in as hash * 53 + hash of the
        // field, so messages that are equal per equals hash alike; int overflow wraps.
        int hash = type.getName().hashCode();
        for (Field field : fields) {
            hash = hash * 53 + Objects.hashCode(get(field, message));
        }
        return hash;
    }

    /** Copies the set fields of source into target; repeated fields are appended, messages merged. */
    @SuppressWarnings("unchecked")
    public void mergeFrom(GeneratedMessage target, GeneratedMessage source) {
        for (Field field : fields) {
            Object value = get(field, source);
            // Only set values of source are copied, so a zero, false, empty or null value in
            // source leaves the target's value in place.
            if (value == null) {
                continue;
            }
            Class<?> fieldType = field.getType();
            if (value instanceof ProtoList) {
                ProtoList from = (ProtoList) value;
                if (from.isEmpty()) {
                    continue;
                }
                ProtoList into = (ProtoList) get(field, target);
                // A frozen or missing target list is never appended to in place: with 2 items in
                // the target and 3 in the source, the copy gets capacity 5, and a null target gets
                // a new ProtoArrayList.
                if (into == null || !into.isMutable()) {
                    int size = into == null ? 0 : into.size();
                    into = into == null ? new ProtoArrayList(from.size()) : into.mutableCopyWithCapacity(size + from.size());
                }
                into.addAll(from);
                set(field, target, into);
            } else if (value instanceof GeneratedMessage) {
                GeneratedMessage current = (GeneratedMessage) get(field, target);
                if (current == null) {
                    set(field, target, value);
                } else {
                    // Two set submessages are combined into a new instance, current first and then
                    // value, so the submessage already in target is not modified in place.
                    GeneratedMessage merged = (GeneratedMessage) current.dynamicMethod(4, null, null);
                    MessageSchema schema = SchemaRegistry.INSTANCE.getSchema(merged.getClass());
                    schema.mergeFrom(merged, current);
                    schema.mergeFrom(merged, (GeneratedMessage) value);
                    set(field, target, merged);
                }
            } else if (fieldType == int.class) {
                if ((Integer) value != 0) {
                    set(field, target, value);
                }
            } else if (fieldType == long.class) {
                if ((Long) value != 0L) {
                    set(field, target, value);
                }
            } else if (fieldType == boolean.class) {
                if ((Boolean) value) {
                    set(field, target, value);
                }
            } else if (fieldType == double.class || fieldType == float.class) {
                // float and double share one check through doubleValue.
                if (((Number) value).doubleValue() != 0d) {
                    set(field, target, value);
                }
            } else if (value instanceof String) {
                if (!((String) value).isEmpty()) {
                    set(field, target, value);
                }
            } else if (value instanceof ByteStrings) {
                if (((ByteStrings) value).size() != 0) {
                    set(field, target, value);
                }
            } else {
                set(field, target, value);
            }
        }
    }

    /** Freezes the repeated fields of a message that is handed out. */
    public void makeImmutable(GeneratedMessage message) {
        for (Field field : fields) {
            Object value = get(field, message);
            // Only ProtoList values are frozen; nested messages are left as they are.
            if (value instanceof ProtoList) {
                ((ProtoList) value).makeImmutable();
            }
        }
    }
}
