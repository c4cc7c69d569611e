/*
 * Script function named "unmonitored" whose call ignores its arguments and returns the function
 * itself.
 */
package app.measurement;

import java.util.List;

public final class UnmonitoredFunction extends Function {
  public UnmonitoredFunction() {
    super("unmonitored");
  }

  @Override
  public Value call(EvalContext args, List parameters) {
    return this;
  }
}
