/*
 * Decodes a byte range into a message by reflection. parse makes a fresh message from the default
 * instance and takes the field array of its MessageSchema. It then loops: it reads a varint tag
 * and splits it into a field number (tag >>> 3) and a wire type (tag & 7). A number in
 * 1..fields.length goes to readField, which checks the wire type against the Java field type and
 * then stores or appends the value. Any other number goes to skipUnknown, which keeps the raw
 * value among the message's unknown fields. Nested messages are parsed by a recursive parse over a
 * sub-range of the same buffer.
 */
package app.measurement;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the wire format the measurement messages are written in (MessageSchema.writeTo): field
 * numbers follow the order in which a message class declares its fields, and the element class of
 * a repeated message field is the next class among the objects of the message's RawMessageInfo.
 * Fields a message does not declare are kept among its unknown fields.
 */
public final class MessageParser {
    public final byte[] buffer;
    /**
     * Index of the next byte to read; every read method advances it, and parsing ends when it
     * reaches limit.
     */
    public int position;
    /**
     * Exclusive end of the readable range, offset + length; a nested message gets its own parser
     * whose limit is the end of that submessage, so it cannot read past its declared length.
     */
    public final int limit;

    public MessageParser(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Parses data into a message of the builder's type and merges it into the builder. */
    @SuppressWarnings("unchecked")
    public static BaseSchema mergeFrom(BaseSchema builder, byte[] data) throws MessageParseException {
        // The whole array is parsed into a separate message first; the builder is merged into only
        // after parsing succeeds, so a MessageParseException leaves the builder unchanged.
        GeneratedMessage parsed = parse(builder.defaultInstance, data, 0, data.length);
        builder.mergeFrom(parsed);
        return builder;
    }

    public static GeneratedMessage parse(GeneratedMessage defaultInstance, byte[] data, int offset, int length)
            throws MessageParseException {
        // dynamicMethod(4) returns a new empty instance of the message class (ProtoLongList
        // answers it with new ProtoLongList()), so the default instance itself is never written
        // into.
        GeneratedMessage message = (GeneratedMessage) defaultInstance.dynamicMethod(4, null, null);
        // fields[i] is wire field number i + 1.
        Field[] fields = SchemaRegistry.INSTANCE.getSchema(message.getClass()).fields;
        // Worked out once per message rather than per tag; entries for non-repeated fields stay
        // null.
        Class<?>[] elementTypes = elementTypes(defaultInstance, fields);
        MessageParser in = new MessageParser(data, offset, length);
        try {
            while (in.position < in.limit) {
                // A tag packs number and wire type: tag 26 (binary 11010) gives number 3 and wire
                // type 2, length-delimited.
                int tag = (int) in.readVarint();
                int number = tag >>> 3;
                int wireType = tag & 7;
                // A number of 0 or past the declared fields is not an error; its value is kept as
                // an unknown field, so bytes from a class with more fields still parse.
                if (number < 1 || number > fields.length) {
                    in.skipUnknown(message, tag);
                    continue;
                }
                // Field numbers start at 1 while the arrays start at 0.
                in.readField(message, fields[number - 1], elementTypes[number - 1], wireType);
            }
        } catch (IllegalAccessException e) {
            // MessageSchema made every field accessible, so this is raised as an unchecked error,
            // not as a parse error.
            throw new IllegalStateException(e);
        } catch (ArrayIndexOutOfBoundsException e) {
            // An index past the buffer is reported as truncated input, with the same text as the
            // explicit length checks.
            throw new MessageParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return message;
    }

    /** The element class of each repeated field: String, Long, or a message class. */
    private static Class<?>[] elementTypes(GeneratedMessage defaultInstance, Field[] fields) {
        List<Class<?>> classes = new ArrayList<>();
        // dynamicMethod(3) gives the message's RawMessageInfo; only its Class entries are kept, in
        // order, to be handed out to repeated fields below.
        Object info = defaultInstance.dynamicMethod(3, null, null);
        if (info instanceof RawMessageInfo) {
            for (Object object : ((RawMessageInfo) info).objects) {
                if (object instanceof Class) {
                    classes.add((Class<?>) object);
                }
            }
        }
        // One cursor over those classes is shared by all fields in declaration order, so the
        // classes are matched to repeated fields by position.
        Iterator<Class<?>> next = classes.iterator();
        Class<?>[] types = new Class<?>[fields.length];
        for (int i = 0; i < fields.length; i++) {
            Class<?> type = fields[i].getType();
            // Non-repeated fields keep a null entry.
            if (!List.class.isAssignableFrom(type)) {
                continue;
            }
            // A field declared as a MutableProtoList is read as 64-bit numbers and consumes no
            // class from the info.
            if (MutableProtoList.class.isAssignableFrom(type)) {
                types[i] = Long.class;
                continue;
            }
            Type generic = fields[i].getGenericType();
            if (generic instanceof ParameterizedType
                    && ((ParameterizedType) generic).getActualTypeArguments()[0] instanceof Class) {
                types[i] = (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
                // Even with the element class known from the declaration, a message element still
                // consumes one info class, so the classes of later fields stay aligned.
                if (GeneratedMessage.class.isAssignableFrom(types[i]) && next.hasNext()) {
                    next.next();
                }
            } else {
                // A raw list type has no type argument, so it takes the next info class and falls
                // back to String once the classes run out.
                types[i] = next.hasNext() ? next.next() : String.class;
            }
        }
        return types;
    }

    @SuppressWarnings("unchecked")
    private void readField(GeneratedMessage message, Field field, Class<?> elementType, int wireType)
            throws IllegalAccessException, MessageParseException {
        // The declared Java type picks both the decoding and the wire type the value must arrive
        // with: 0 for int, long and boolean, 5 for float, 1 for double, and 2 for strings, bytes
        // and messages.
        Class<?> type = field.getType();
        if (type == int.class) {
            expect(wireType, 0);
            // The varint is cut to its low 32 bits; for example, a varint holding all 64 bits set
            // reads as -1.
            field.setInt(message, (int) readVarint());
        } else if (type == long.class) {
            expect(wireType, 0);
            field.setLong(message, readVarint());
        } else if (type == boolean.class) {
            expect(wireType, 0);
            // Any nonzero varint reads as true.
            field.setBoolean(message, readVarint() != 0);
        } else if (type == float.class) {
            expect(wireType, 5);
            // Four little-endian bytes are taken as the raw IEEE bit pattern of the float.
            field.setFloat(message, Float.intBitsToFloat((int) readFixed(4)));
        } else if (type == double.class) {
            expect(wireType, 1);
            field.setDouble(message, Double.longBitsToDouble(readFixed(8)));
        } else if (type == String.class) {
            expect(wireType, 2);
            field.set(message, readString());
        } else if (type == ByteStrings.class) {
            expect(wireType, 2);
            field.set(message, new BytesLiteral(readBytes()));
        } else if (GeneratedMessage.class.isAssignableFrom(type)) {
            expect(wireType, 2);
            // The submessage is parsed over its own length-bounded slice of the buffer.
            GeneratedMessage parsed = readMessage(GeneratedMessage.getDefaultInstance(type));
            GeneratedMessage current = (GeneratedMessage) field.get(message);
            // If the same field number appears again, the new submessage is merged into the one
            // already stored instead of replacing it.
            if (current != null) {
                SchemaRegistry.INSTANCE.getSchema(type).mergeFrom(current, parsed);
            } else {
                field.set(message, parsed);
            }
        } else if (List.class.isAssignableFrom(type)) {
            ProtoList list = (ProtoList) field.get(message);
            // An immutable list is replaced by a mutable copy with room for 10, and the copy is
            // written back into the message before anything is added.
            if (!list.isMutable()) {
                list = list.mutableCopyWithCapacity(10);
                field.set(message, list);
            }
            if (elementType == Long.class) {
                // Wire type 2 means packed: a byte length and then back-to-back varints up to end,
                // so length 3 followed by bytes 01 02 03 adds 1, 2 and 3. Otherwise the value is a
                // single varint under its own tag.
                if (wireType == 2) {
                    int end = position + (int) readVarint();
                    while (position < end) {
                        ((PrimitiveList) list).addLong(readVarint());
                    }
                } else {
                    expect(wireType, 0);
                    ((PrimitiveList) list).addLong(readVarint());
                }
            } else if (elementType != null && GeneratedMessage.class.isAssignableFrom(elementType)) {
                expect(wireType, 2);
                list.add(readMessage(GeneratedMessage.getDefaultInstance(elementType)));
            } else {
                // The remaining element classes are read as UTF-8 strings.
                expect(wireType, 2);
                list.add(readString());
            }
        } else {
            // A field of any other Java type fails the whole parse as soon as its number appears
            // in the input.
            throw new MessageParseException("Protocol message field of unsupported type: " + field.getName());
        }
    }

    private static void expect(int wireType, int wanted) throws MessageParseException {
        if (wireType != wanted) {
            throw new MessageParseException("Protocol message tag had invalid wire type.");
        }
    }

    /**
     * Keeps a value whose number the class lacks, decoded by wire type: a varint or an 8-byte
     * value as Long, length-delimited data as bytes, a 4-byte value as Integer. Wire types 3, 4, 6
     * and 7 are rejected.
     */
    private void skipUnknown(GeneratedMessage message, int tag) throws MessageParseException {
        Object value;
        switch (tag & 7) {
            case 0:
                value = readVarint();
                break;
            case 1:
                value = readFixed(8);
                break;
            case 2:
                value = new BytesLiteral(readBytes());
                break;
            case 5:
                value = (int) readFixed(4);
                break;
            default:
                throw new MessageParseException("Protocol message tag had invalid wire type.");
        }
        // EMPTY is swapped for a new set before the first store, so the store never touches EMPTY
        // itself.
        if (message.unknownFields == UnknownFieldSet.EMPTY) {
            message.unknownFields = UnknownFieldSet.newInstance();
        }
        message.unknownFields.storeField(tag, value);
    }

    private GeneratedMessage readMessage(GeneratedMessage defaultInstance) throws MessageParseException {
        // Reads the length prefix, checks it against limit, parses that slice with a new parser,
        // then skips the outer cursor past it.
        int length = (int) readVarint();
        checkLength(length);
        GeneratedMessage parsed = parse(defaultInstance, buffer, position, length);
        position += length;
        return parsed;
    }

    private String readString() throws MessageParseException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    private byte[] readBytes() throws MessageParseException {
        int length = (int) readVarint();
        checkLength(length);
        // The bytes are copied, so the result does not share storage with the buffer.
        byte[] bytes = new byte[length];
        System.arraycopy(buffer, position, bytes, 0, length);
        position += length;
        return bytes;
    }

    private void checkLength(int length) throws MessageParseException {
        // A negative length comes from a varint too large for int; a length past limit is
        // truncated input. For example, with position 8, limit 10 and length 5, the check fails.
        if (length < 0 || position + length > limit) {
            throw new MessageParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }

    /**
     * Base-128, low bits first: each byte adds 7 bits and a set high bit means another byte
     * follows. Bytes AC 02 give 0x2C | (0x02 << 7) = 300. At most 10 bytes are read (shifts 0 to
     * 63); a continuation bit on the tenth byte fails as malformed.
     */
    public final long readVarint() throws MessageParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= limit) {
                throw new MessageParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new MessageParseException("CodedInputStream encountered a malformed varint.");
    }

    /**
     * Little-endian: the first byte is the least significant, so bytes 01 00 00 00 with size 4
     * give 1.
     */
    public final long readFixed(int size) throws MessageParseException {
        checkLength(size);
        long result = 0;
        for (int i = 0; i < size; i++) {
            result |= (long) (buffer[position++] & 0xFF) << (8 * i);
        }
        return result;
    }
}
