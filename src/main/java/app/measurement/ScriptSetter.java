package app.measurement;

/** Binds a value to a name and gives the scope that holds it. */
public interface ScriptSetter {
    EvalContext assign(Value value);
}
