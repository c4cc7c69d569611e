package app.measurement;

import java.util.HashMap;
import java.util.Map;

/** A scope of the event rule scripts: the names it binds, and its enclosing scope. */
public final class EvalContext {
    public final EvalContext parent;
    public final Map<String, Value> values = new HashMap<>();

    public EvalContext(EvalContext parent) {
        this.parent = parent;
    }

    /** The value an argument stands for; values are their own result. */
    public final Value resolve(Value value) {
        return value;
    }

    /** A new scope inside this one. */
    public final EvalContext fork() {
        return new EvalContext(this);
    }

    public final void define(String name, Value value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }
}
