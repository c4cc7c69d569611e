/*
 * Collects static helpers used across the measurement code: a text dump of message fields, a
 * once-only wrapper for suppliers, and argument and command-id checks for the rule scripts. It
 * also converts between script values and Java values with JavaScript-like number and equality
 * rules. Only MemoizingLazy holds state, one value per instance.
 */
package app.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Helpers shared by the flag holders and the messages. */
public final class FunctionUtils {

    public static final class Preconditions {

        /**
         * Writes the message's set fields into the builder as "name: value" lines, indented by
         * indent spaces; nested messages are written in braces one level deeper.
         */
        public static void appendFields(GeneratedMessage message, StringBuilder builder, int indent) {
            // Fields come in the order the schema lists them and are read by reflection; an access
            // failure is rethrown as IllegalStateException.
            for (java.lang.reflect.Field field : SchemaRegistry.INSTANCE.getSchema(message.getClass()).fields) {
                Object value;
                try {
                    value = field.get(message);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                // Null fields and empty lists print nothing; a list prints one line per element
                // under the same field name.
                if (value == null || (value instanceof List && ((List) value).isEmpty())) {
                    continue;
                }
                Iterable values = value instanceof List ? (List) value : java.util.Collections.singletonList(value);
                for (Object element : values) {
                    builder.append('\n');
                    for (int i = 0; i < indent; i++) {
                        builder.append(' ');
                    }
                    builder.append(field.getName());
                    // At indent 0, a nested field child holding x = 1 adds the lines child {, then
                    // two spaces and x: 1, then }. A String field name holding a adds name: "a".
                    if (element instanceof GeneratedMessage) {
                        builder.append(" {");
                        appendFields((GeneratedMessage) element, builder, indent + 2);
                        builder.append('\n');
                        for (int i = 0; i < indent; i++) {
                            builder.append(' ');
                        }
                        builder.append('}');
                    } else if (element instanceof String) {
                        builder.append(": \"").append(element).append('"');
                    } else {
                        builder.append(": ").append(element);
                    }
                }
            }
        }

        /** Wraps a supplier so that its value is asked for once, on the first get. */
        public static <T> Lazy<T> memoize(Lazy<T> delegate) {
            // A supplier that already memoizes is returned as it is, so wrapping twice adds no
            // second lock or cache.
            if (delegate instanceof MemoizingLazy) {
                return delegate;
            }
            return new MemoizingLazy<>(delegate);
        }

        /** Throws unless the command got exactly {@code count} arguments. */
        public static void checkArgumentCount(String name, int count, List args) {
            // Example: ("add", 2, a one-element list) throws "add operation requires 2 parameters
            // found 1".
            if (args.size() != count) {
                throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
            }
        }

        /** Throws unless the command got at least {@code count} arguments. */
        public static void checkArity(String name, int count, List args) {
            if (args.size() < count) {
                throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, count, args.size()));
            }
        }

        /** The operator a command names by its number. */
        public static OperatorType getOperatorType(String name) {
            OperatorType type = null;
            // Null, empty and non-numeric names all end in the same Unsupported commandId error,
            // as does a number for which forId gives null.
            if (name != null && !name.isEmpty()) {
                try {
                    type = OperatorType.forId(Integer.parseInt(name));
                } catch (NumberFormatException e) {
                    type = null;
                }
            }
            if (type == null) {
                throw new IllegalArgumentException(String.format("Unsupported commandId %s", name));
            }
            return type;
        }

        /** JavaScript's ToInteger: NaN is 0, infinities and zeros stay, others lose their fraction. */
        public static double toInt(double value) {
            // NaN maps to 0.0. -0.0 passes the next check and comes back as -0.0.
            if (Double.isNaN(value)) {
                return 0.0d;
            }
            if (Double.isInfinite(value) || value == 0.0d) {
                return value;
            }
            // Taking the floor of the magnitude and putting the sign back truncates toward zero:
            // 3.7 gives 3.0 and -3.7 gives -3.0, where a plain floor would give -4.0.
            return Math.signum(value) * Math.floor(Math.abs(value));
        }

        /** A number as an int status code. */
        public static int asStatus(Double value) {
            // The double-to-int cast clamps, so Infinity and 1e10 both become Integer.MAX_VALUE; a
            // null argument throws on unboxing.
            return (int) toInt(value);
        }

        /** The script value of a Java value (null, Boolean, Number, String, Map). */
        public static Value fromJavaValue(Object value) {
            if (value == null) {
                return Value.NULL;
            }
            if (value instanceof Boolean) {
                return new BooleanValue((Boolean) value);
            }
            if (value instanceof Number) {
                // Every number becomes a double, so longs above 2^53 lose precision.
                return new NumberValue(((Number) value).doubleValue());
            }
            if (value instanceof String) {
                return new JsString((String) value);
            }
            if (value instanceof Map) {
                ScriptObject object = new ScriptObject();
                // Keys become text through String.valueOf, and values are converted recursively. A
                // list or any other unsupported type anywhere inside makes the whole call throw.
                for (Object entry : ((Map) value).entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    object.setProperty(String.valueOf(e.getKey()), fromJavaValue(e.getValue()));
                }
                return object;
            }
            throw new IllegalArgumentException("Invalid value type: " + value.getClass());
        }

        /** The Java value of a script value; undefined and null give null. */
        public static Object toJavaValue(Value value) {
            // Null, NULL and UNDEFINED all give Java null, which toMap then drops, so its map
            // holds no null values.
            if (value == null || Value.NULL.equals(value) || Value.UNDEFINED.equals(value)) {
                return null;
            }
            if (value instanceof BooleanValue) {
                return value.toBoolean();
            }
            if (value instanceof NumberValue) {
                return value.toNumber();
            }
            if (value instanceof JsString) {
                return value.toStringValue();
            }
            if (value instanceof ScriptObject) {
                return toMap((ScriptObject) value);
            }
            throw new IllegalArgumentException("Unsupported value: " + value);
        }

        public static Map<String, Object> toMap(ScriptObject object) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Value> entry : object.properties.entrySet()) {
                Object javaValue = toJavaValue(entry.getValue());
                if (javaValue != null) {
                    map.put(entry.getKey(), javaValue);
                }
            }
            return map;
        }

        /** JavaScript's ===: same type and same value; objects only when the same object. */
        public static boolean strictEquals(Value left, Value right) {
            // Values of different classes are never equal, so the number 1 and the string "1"
            // differ.
            if (!left.getClass().equals(right.getClass())) {
                return false;
            }
            if (left instanceof UndefinedValue || left instanceof NullValue) {
                return true;
            }
            if (left instanceof NumberValue) {
                double l = left.toNumber();
                double r = right.toNumber();
                // NaN equals nothing, itself included, while 0.0 and -0.0 are equal under ==.
                return !Double.isNaN(l) && !Double.isNaN(r) && l == r;
            }
            if (left instanceof JsString) {
                return left.toStringValue().equals(right.toStringValue());
            }
            if (left instanceof BooleanValue) {
                return left.toBoolean().equals(right.toBoolean());
            }
            // Any other values, script objects and functions included, are equal only when they
            // are the same instance.
            return left == right;
        }

        /** Calls the function a reference holds under the method's name. */
        public static Value invokeMethod(ScriptReference target, JsString method, EvalContext context, List<Value> args) {
            String name = method.toStringValue();
            // A missing property and a property that is not a Function fail with different
            // messages.
            if (target.hasProperty(name)) {
                Value property = target.getProperty(name);
                if (property instanceof Function) {
                    return ((Function) property).call(context, args);
                }
                throw new IllegalArgumentException(String.format("%s is not a function", name));
            }
            throw new IllegalArgumentException(String.format("Object has no function %s", name));
        }
    }

    static final class MemoizingLazy<T> implements Lazy<T> {
        volatile Lazy<T> delegate;
        volatile boolean initialized;
        T value;

        MemoizingLazy(Lazy<T> delegate) {
            if (delegate == null) {
                throw new NullPointerException();
            }
            this.delegate = delegate;
        }

        @Override
        public final T get() {
            // Double-checked locking: the volatile initialized flag is written after value, so a
            // thread that reads it as true also sees value without taking the lock.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        // If delegate.get throws, initialized stays false and the next get tries
                        // again. A null result is cached like any other, since the flag, not the
                        // value, marks completion.
                        T t = delegate.get();
                        value = t;
                        initialized = true;
                        // Dropping the delegate lets it be collected once the value is held.
                        delegate = null;
                        return t;
                    }
                }
            }
            return value;
        }
    }
}
