package app.measurement;

import java.util.List;
import java.util.concurrent.Callable;

/** A function that returns the app metadata. */
public final class AppMetadataTask extends Function {

  public final Callable callable;

  /** Constructs the internal app metadata function. */
  public AppMetadataTask(Callable callable) {
    super("internal.appMetadata");
    this.callable = callable;
  }

  @Override
  public Value call(final EvalContext context, List arguments) {
    final Value value;
    try {
      value = FunctionUtils.Preconditions.fromJavaValue(callable.call());
    } catch (Exception e) {
      return Value.VOID;
    }

    return value;
  }
}
