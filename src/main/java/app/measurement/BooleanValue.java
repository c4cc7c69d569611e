/*
 * Wraps one primitive boolean as a Value that converts to text or to a number, and answers only a
 * toString method call.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements Value {

  public final boolean value;

  public BooleanValue(Boolean value) {
    // A null argument is stored as false, so the field never holds a missing value.
    this.value = value == null ? false : value;
  }

  @Override
  public final Boolean toBoolean() {
    return this.value;
  }

  @Override
  public final String toStringValue() {
    return Boolean.toString(this.value);
  }

  @Override
  public final Double toNumber() {
    // true converts to 1.0 and false converts to 0.0.
    return this.value ? 1d : 0d;
  }

  @Override
  public final Iterator keys() {
    return null;
  }

  @Override
  public final String toString() {
    return String.valueOf(this.value);
  }

  @Override
  public final Value call(String methodName,
      EvalContext evalContext, List args) {
    // Any other method name throws with the value and name in the message, such as "true.foo is
    // not a function."
    if ("toString".equals(methodName)) {
      return new JsString(Boolean.toString(this.value));
    }

    throw new IllegalArgumentException(
        String.format("%s.%s is not a function.", Boolean.toString(this.value), methodName));
  }

  @Override
  public final Value copy() {
    return new BooleanValue(this.value);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BooleanValue)) {
      return false;
    } else {
      // Equality and hashCode depend only on the wrapped boolean, so two instances with the same
      // value behave as equal map keys.
      return this.value == ((BooleanValue) other).value;
    }
  }

  @Override
  public final int hashCode() {
    return Boolean.valueOf(this.value).hashCode();
  }
}
