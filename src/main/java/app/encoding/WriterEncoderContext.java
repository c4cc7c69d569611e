/*
 * Serializes an object graph through a JsonWriter. add(name, value) writes a field name and hands
 * the value to encodeValue, which tries cases in a fixed order: null, Number, byte[] as Base64,
 * other arrays, collections, maps, a registered object encoder, a registered value encoder, enum
 * name, then the fallback. Encoders receive this context back, so their own add calls recurse into
 * the same writer. endDocument flushes what has been written.
 */
package app.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

/**
 * Writes one document as JSON: numbers, collections, arrays and maps directly, other values through
 * the encoder registered for their class, else through the fallback encoder.
 */
public final class WriterEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final boolean ignoreNulls;

    public WriterEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
            boolean ignoreNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /** Writes a named field; a null value is left out when nulls are ignored. */
    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        // With ignoreNulls off, the name is written and encodeValue emits a JSON null.
        if (value == null && ignoreNulls) {
            return this;
        }
        writer.name(name);
        return encodeValue(value, false);
    }

    @Override
    public ValueEncoderContext add(String value) {
        // These overloads declare no IOException, so a writer failure is rethrown unchecked.
        try {
            writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * Writes one value. With inline set, an object encoder's fields go into the object already open
     * instead of a new one.
     */
    @SuppressWarnings("unchecked")
    public WriterEncoderContext encodeValue(Object value, boolean inline) throws IOException {
        if (value == null) {
            writer.nullValue();
            return this;
        }
        if (value instanceof Number) {
            writer.value((Number) value);
            return this;
        }
        // byte[] is tested before the general array case, so it becomes one Base64 string instead
        // of a JSON array of numbers; NO_WRAP keeps that string on one line.
        if (value instanceof byte[]) {
            writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
            return this;
        }
        if (value.getClass().isArray()) {
            writer.beginArray();
            // Array.get boxes primitive elements, so int[] {1, 2} is written as [1,2] through the
            // Number branch.
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                encodeValue(Array.get(value, i), false);
            }
            writer.endArray();
            return this;
        }
        if (value instanceof Collection) {
            writer.beginArray();
            for (Object element : (Collection<?>) value) {
                encodeValue(element, false);
            }
            writer.endArray();
            return this;
        }
        if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become names through String.valueOf, so key 7 is written as "7"; null
                // values go through add and are dropped when ignoreNulls is set.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            writer.endObject();
            return this;
        }
        // Encoders are looked up by the exact runtime class, so a subclass of a registered class
        // misses here and falls through to the later cases.
        ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            if (!inline) {
                writer.beginObject();
            }
            objectEncoder.encode(value, this);
            if (!inline) {
                writer.endObject();
            }
            return this;
        }
        ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        // An enum with no registered encoder is written as its constant name through the string
        // add.
        if (value instanceof Enum) {
            add(((Enum<?>) value).name());
            return this;
        }
        fallbackEncoder.encode(value, this);
        return this;
    }

    /** Ends the document: everything written so far is pushed to the underlying writer. */
    public void endDocument() throws IOException {
        writer.flush();
    }
}
