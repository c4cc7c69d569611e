/*
 * Serializes a RemoteMessage into protocol-buffer bytes. The writer lambda wraps the encoded
 * message as length-delimited field 1. encode writes the values in rising field order through
 * helpers that skip zero or empty values, and each helper ends in writeVarint.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import encoding.CodeProvider;
import encoding.MessageWriter;
import message.EncodedMessage;
import message.RemoteMessage;

/**
 * Writes an {@link EncodedMessage} in the protocol-buffer wire form: the message is field 1 of the
 * envelope, and its values are fields 1 to 15 in declaration order. Numbers and enum codes are
 * varints; strings are length-delimited UTF-8. Zero numbers, code-0 enums and empty or null strings
 * are left out, as proto3 does.
 */
public final class MessageCodec {
    public static final MessageWriter writer = (message, out) -> {
        try {
            RemoteMessage remote = ((EncodedMessage) message).message;
            // A null message writes nothing, and an IOException from the stream is rethrown
            // unchecked.
            if (remote != null) {
                writeBytes(out, 1, encode(remote));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    };

    private MessageCodec() {
    }

    public static byte[] encode(RemoteMessage m) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeVarintField(out, 1, m.sentTime);
        writeString(out, 2, m.messageId);
        writeString(out, 3, m.collapseKey);
        writeCode(out, 4, m.messageType);
        writeCode(out, 5, m.platform);
        writeString(out, 6, m.from);
        writeString(out, 7, m.to);
        writeVarintField(out, 8, m.priority);
        writeVarintField(out, 9, m.ttl);
        writeString(out, 10, m.packageName);
        writeVarintField(out, 11, m.expiration);
        writeCode(out, 12, m.eventType);
        writeString(out, 13, m.token);
        writeVarintField(out, 14, m.timestamp);
        writeString(out, 15, m.data);
        return out.toByteArray();
    }

    public static void writeVarint(OutputStream out, long value) throws IOException {
        // Emits seven bits at a time, lowest first, and sets the high bit on every byte but the
        // last. Example: 300 gives 0xAC, then 0x02. Because of the unsigned shift, a negative
        // value ends after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static void writeVarintField(OutputStream out, int field, long value) throws IOException {
        if (value != 0) {
            // The tag is the field number shifted left by 3 with wire type 0, so field 8 has tag
            // 64.
            writeVarint(out, (long) field << 3);
            writeVarint(out, value);
        }
    }

    public static void writeCode(OutputStream out, int field, CodeProvider value) throws IOException {
        if (value != null) {
            // A code of 0 is also skipped, by writeVarintField.
            writeVarintField(out, field, value.getCode());
        }
    }

    public static void writeString(OutputStream out, int field, String value) throws IOException {
        if (value != null && !value.isEmpty()) {
            writeBytes(out, field, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void writeBytes(OutputStream out, int field, byte[] value) throws IOException {
        // Wire type 2 writes the tag, then the byte length as a varint, then the bytes. Field 1
        // has tag 0x0A, and field 15 has tag 122.
        writeVarint(out, ((long) field << 3) | 2);
        writeVarint(out, value.length);
        out.write(value);
    }
}
