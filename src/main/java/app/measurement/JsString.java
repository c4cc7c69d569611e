/*
 * Wraps a non-null Java string as a script value with script-style conversions: non-empty text is
 * true, and trimmed numeric text is a number. Equality and hashing follow the text. Only toString
 * can be called on it; any other method name throws.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

/** A string of the event rule scripts. */
public final class JsString implements Value {
    public final String value;

    public JsString(String value) {
        if (value == null) {
            throw new IllegalArgumentException("StringValue cannot be null.");
        }
        this.value = value;
    }

    @Override
    public final Value copy() {
        return new JsString(value);
    }

    @Override
    public final Boolean toBoolean() {
        return !value.isEmpty();
    }

    /** Empty text is 0; text that is no number is NaN. */
    @Override
    public final Double toNumber() {
        // Examples: " 12 " gives 12.0, "" or only spaces give 0.0, and "abc" gives NaN;
        // Double.valueOf also accepts "Infinity" and "1e3".
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final String toStringValue() {
        return value;
    }

    /** The characters, one string each. */
    @Override
    public final Iterator keys() {
        return new CharIterator(this);
    }

    @Override
    public final Value call(String name, EvalContext context, List<Value> args) {
        if ("toString".equals(name)) {
            // toString hands back this same instance, not a copy.
            return this;
        }
        throw new IllegalArgumentException(String.format("%s is not a String function", name));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof JsString && value.equals(((JsString) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // Quotes the text for logs; script conversion uses toStringValue, which returns the text
        // bare.
        return "\"" + value + "\"";
    }
}
