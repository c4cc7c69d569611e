package app.measurement;

import java.util.Iterator;
import java.util.List;

/** A value of the event rule scripts. */
public interface Value {
    Value UNDEFINED = new UndefinedValue();
    Value VOID = UNDEFINED;
    Value NULL = new NullValue();
    Value TRUE = new BooleanValue(true);
    Value FALSE = new BooleanValue(false);

    Value copy();

    Boolean toBoolean();

    Double toNumber();

    String toStringValue();

    /** The keys a for-in loop visits; null where the value has none. */
    Iterator keys();

    /** Calls the named method of the value. */
    Value call(String name, EvalContext context, List<Value> args);
}
