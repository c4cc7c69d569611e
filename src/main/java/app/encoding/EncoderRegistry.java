/*
 * Keeps the per-class encoder tables and settings that EncodingWriter passes to each writer
 * context. Construction installs value encoders for String, Boolean and Date, and registerAdapter
 * adds object encoders for other classes. Through these methods a class sits in at most one of the
 * two maps, and the latest registration wins. Values of classes in neither map go to
 * objectEncoder, which starts as FallbackEncoder.
 */
package app.encoding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;
import app.typebind.TypeRegistry;

public final class EncoderRegistry implements TypeRegistry {

    /**
     * Formats a Date as a UTC timestamp with milliseconds, so epoch 0 becomes
     * "1970-01-01T00:00:00.000Z"; any non-Date value fails at the cast.
     */
    public static final class DateEncoder implements ValueEncoder {
        public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        static {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Object value, Object encoderContext) {
            String formatted;
            // SimpleDateFormat holds mutable state and this static instance is shared, so calls
            // are serialized on it.
            synchronized (dateFormat) {
                formatted = dateFormat.format((Date)value);
            }
            ((ValueEncoderContext) encoderContext).add(formatted);
        }
    }

    public static final ObjectEncoder<Object> defaultEncoder = FallbackEncoder.INSTANCE;

    public static final ValueEncoder<String> stringEncoder = (value, ec) -> ec.add(value);
    public static final ValueEncoder<Boolean> booleanEncoder = (value, ec) -> ec.add(value);
    public static final DateEncoder dateEncoder = new DateEncoder();

    public final Map<Class<?>,ObjectEncoder<?>> encoders = new HashMap<>();
    public final Map<Class<?>,ValueEncoder<?>> elementEncoders = new HashMap<>();
    public ObjectEncoder<Object> objectEncoder = defaultEncoder;
    public boolean ignoreNulls = false;

    /**
     * Each remove keeps the class out of the other map; on a new instance the removals find
     * nothing.
     */
    public EncoderRegistry() {
        this.elementEncoders.put(String.class, stringEncoder);
        this.encoders.remove(String.class);
        this.elementEncoders.put(Boolean.class, booleanEncoder);
        this.encoders.remove(Boolean.class);
        this.elementEncoders.put(Date.class, dateEncoder);
        this.encoders.remove(Date.class);
    }

    @Override
    public TypeRegistry registerAdapter(Class clazz, ObjectEncoder encoder) {
        this.encoders.put(clazz, encoder);
        // Registering Date here, for example, drops dateEncoder so the adapter is the class's only
        // entry.
        this.elementEncoders.remove(clazz);
        return this;
    }

    public static void throwNoEncoder(Object obj, ObjectEncoderContext ctx) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
