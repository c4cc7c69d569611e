/*
 * Comparator over script Value objects. It places undefined values last and orders the rest either
 * by string form or by calling a supplied function with both values.
 */
package app.measurement;

import app.measurement.FunctionUtils.Preconditions;
import java.util.Arrays;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final EvalContext context;
    public final Function functions;

    public FunctionComparator(Function function, EvalContext evalContext) {
        this.functions = function;
        this.context = evalContext;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Value value = (Value) obj;
        Value value2 = (Value) obj2;
        Function function = this.functions;
        EvalContext evalContext = this.context;
        // Undefined values sort after everything else.
        if (value instanceof UndefinedValue) {
            // Two undefined values compare as equal, so the ordering stays consistent when both
            // sides are undefined.
            return value2 instanceof UndefinedValue ? 0 : 1;
        } else if (value2 instanceof UndefinedValue) {
            return -1;
        } else {
            if (function == null) {
                return value.toStringValue().compareTo(value2.toStringValue());
            }
            // The function's result is turned into a number and then an int, and its sign sets the
            // order. A negative result puts value before value2, and 0 treats them as equal.
            return (int) Preconditions.toInt(function.call(evalContext, Arrays.asList(value, value2)).toNumber().doubleValue());
        }
    }
}
