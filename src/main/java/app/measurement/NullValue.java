package app.measurement;

import java.util.Iterator;
import java.util.List;

/**
 * Script value for null: equal to every NullValue, false as a boolean, 0.0 as a number and "null"
 * as a string.
 */
public final class NullValue implements Value {
  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    return obj instanceof NullValue;
  }

  @Override
  public final int hashCode() {
    // Every instance returns the same hash, which matches equals treating all NullValue objects as
    // equal.
    return 1;
  }

  @Override
  public final Value copy() {
    // copy returns the shared Value.NULL rather than a new object.
    return Value.NULL;
  }

  @Override
  public final Boolean toBoolean() {
    return Boolean.FALSE;
  }

  @Override
  public final Double toNumber() {
    return 0.0;
  }

  @Override
  public final String toStringValue() {
    return "null";
  }

  @Override
  public final Value call(String fn, EvalContext context, List<Value> params) {
    // Any function call on null throws, naming the function.
    throw new IllegalStateException(String.format("null has no function %s", fn));
  }

  @Override
  public final Iterator keys() {
    // Returns null rather than an empty iterator, so callers must check before iterating.
    return null;
  }
}
