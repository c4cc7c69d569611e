/*
 * Binds a value to a fixed name by forking the stored scope and defining the name in the fork. It
 * returns the fork rather than writing into the stored scope.
 */
package app.measurement;

public final class PropertyAssigner implements ScriptSetter {
  public final EvalContext scope;
  public final String name;

  public PropertyAssigner(EvalContext scope, String name) {
    this.scope = scope;
    this.name = name;
  }

  @Override
  public final EvalContext assign(Value value) {
    EvalContext forked = scope.fork();
    forked.define(name, value);
    return forked;
  }
}
