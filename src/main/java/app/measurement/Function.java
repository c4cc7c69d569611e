/*
 * Models a callable value of the rule scripts whose properties live in a plain map. Calls by
 * method name go through invokeMethod, which looks the name up in that map and runs it only if it
 * holds a Function. Conversions follow script rules for functions: true as a boolean and NaN as a
 * number.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A function of the event rule scripts; its properties (functions among them) sit in {@code functions}. */
public abstract class Function implements Value, ScriptReference {
    public final String name;
    public final Map<String, Value> functions = new HashMap<>();

    public Function(String name) {
        this.name = name;
    }

    /** Runs the function with its arguments. */
    public abstract Value call(EvalContext context, List<Value> args);

    @Override
    public final Value call(String method, EvalContext context, List<Value> args) {
        // Checked before the property map, so a stored property named toString never takes its
        // place.
        if ("toString".equals(method)) {
            return new JsString(name);
        }
        return FunctionUtils.Preconditions.invokeMethod(this, new JsString(method), context, args);
    }

    @Override
    public final Value copy() {
        // Functions are shared, not copied: the copy is the same object with the same property
        // map.
        return this;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toStringValue() {
        return name;
    }

    @Override
    public final Iterator keys() {
        return new KeyIterator(functions.keySet().iterator());
    }

    @Override
    public final Value getProperty(String property) {
        Value value = functions.get(property);
        return value == null ? Value.UNDEFINED : value;
    }

    @Override
    public final boolean hasProperty(String property) {
        return functions.containsKey(property);
    }

    @Override
    public final void setProperty(String property, Value value) {
        if (value == null) {
            functions.remove(property);
        } else {
            functions.put(property, value);
        }
    }
}
