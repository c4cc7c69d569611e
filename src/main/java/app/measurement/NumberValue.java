/*
 * Wraps one double as a script value. Truthiness, the string form and the callable toString follow
 * JavaScript number rules, and equality compares values the way Double.compare does.
 */
package app.measurement;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

/** A number of the event rule scripts (a double, as in JavaScript). */
public final class NumberValue implements Value {
    public final double value;

    public NumberValue(Double value) {
        // A null Double becomes NaN.
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public final Value copy() {
        return new NumberValue(value);
    }

    /** 0 and NaN are false. */
    @Override
    public final Boolean toBoolean() {
        return !Double.isNaN(value) && value != 0.0d;
    }

    @Override
    public final Double toNumber() {
        return value;
    }

    /** Whole numbers print without a fraction, as JavaScript prints them. */
    @Override
    public final String toStringValue() {
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        if (value == 0.0d) {
            return "0";
        }
        // Outside the range from 1e-6 up to 1e21, the scientific form is used with a lowercase e:
        // 1e21 prints as 1e+21, while 2.5 prints as 2.5 and 100.0 prints as 100.
        BigDecimal decimal = BigDecimal.valueOf(value).stripTrailingZeros();
        if (Math.abs(value) < 1e21 && Math.abs(value) >= 1e-6) {
            return decimal.toPlainString();
        }
        return decimal.toString().replace("E", "e");
    }

    @Override
    public final Iterator keys() {
        // A number has no keys to iterate.
        return null;
    }

    @Override
    public final Value call(String name, EvalContext context, List<Value> args) {
        if ("toString".equals(name)) {
            return new JsString(toStringValue());
        }
        // Only toString can be called; any other name throws, for example with "5.foo is not a
        // function.".
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", toStringValue(), name));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==, and hashCode
        // agrees with it.
        return other instanceof NumberValue && Double.compare(value, ((NumberValue) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.valueOf(value).hashCode();
    }

    @Override
    public final String toString() {
        return toStringValue();
    }
}
