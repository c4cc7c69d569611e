/*
 * Implements the script language's relational and equality operators over Value objects. The
 * constructor registers the eight operator kinds. evaluate checks the argument count against two,
 * resolves both operands through the context, and dispatches on the operator type. The
 * greater-than forms swap the operands into lessThan or lessThanOrEqual, and the not-equal forms
 * negate the equality results, so all the comparison logic sits in looseEquals, lessThan and
 * lessThanOrEqual.
 */
package app.measurement;

import app.measurement.FunctionUtils.Preconditions;
import java.util.List;

public final class ComparisonOperators extends OperatorBase {

  public ComparisonOperators() {
    operatorTypes.add(OperatorType.EQUALS);
    operatorTypes.add(OperatorType.GREATER_THAN);
    operatorTypes.add(OperatorType.GREATER_THAN_EQUALS);
    operatorTypes.add(OperatorType.IDENTITY_EQUALS);
    operatorTypes.add(OperatorType.IDENTITY_NOT_EQUALS);
    operatorTypes.add(OperatorType.LESS_THAN);
    operatorTypes.add(OperatorType.LESS_THAN_EQUALS);
    operatorTypes.add(OperatorType.NOT_EQUALS);
  }

  /**
   * Loose (==) equality in the JavaScript style. Values of the same class compare directly.
   * Otherwise one operand is converted and the method recurses; for example, a boolean against a
   * number becomes a number against a number on the second pass.
   */
  public static boolean looseEquals(Value left, Value right) {
    if (left.getClass().equals(right.getClass())) {
      if ((left instanceof UndefinedValue) || (left instanceof NullValue)) {
        return true;
      }
      // NaN equals nothing, not even another NaN, so it is ruled out before the doubles are
      // compared.
      if (left instanceof NumberValue) {
        return !Double.isNaN(left.toNumber().doubleValue()) && !Double.isNaN(right.toNumber().doubleValue())
            && left.toNumber().doubleValue() == right.toNumber().doubleValue();
      }
      if (left instanceof JsString) {
        return left.toStringValue().equals(right.toStringValue());
      }
      if (left instanceof BooleanValue) {
        return left.toBoolean().equals(right.toBoolean());
      }
      // Other same-class values, such as two ScriptObjects, are equal only when they are the same
      // instance.
      return left == right;
    }
    // Undefined and null count as loosely equal to each other.
    if (((left instanceof UndefinedValue) || (left instanceof NullValue)) && ((right instanceof UndefinedValue) || (right instanceof NullValue))) {
      return true;
    }
    if ((left instanceof NumberValue) && (right instanceof JsString)) {
      return looseEquals(left, new NumberValue(right.toNumber()));
    }
    if ((left instanceof JsString) && (right instanceof NumberValue)) {
      return looseEquals(new NumberValue(left.toNumber()), right);
    }
    // A boolean on either side becomes a number and the comparison restarts, so true against a
    // string goes boolean to number first, then number against string.
    if (left instanceof BooleanValue) {
      return looseEquals(new NumberValue(left.toNumber()), right);
    }
    if (right instanceof BooleanValue) {
      return looseEquals(left, new NumberValue(right.toNumber()));
    }
    // An object reference compared with a string or number is reduced to its string form, which
    // for a ScriptObject is "[object Object]".
    if (((left instanceof JsString) || (left instanceof NumberValue)) && (right instanceof ScriptReference)) {
      return looseEquals(left, new JsString(right.toStringValue()));
    }
    if ((left instanceof ScriptReference) && ((right instanceof JsString) || (right instanceof NumberValue))) {
      return looseEquals(new JsString(left.toStringValue()), right);
    }
    return false;
  }

  /**
   * Object references are first replaced by their string forms. Two strings then compare
   * lexicographically with compareTo, and any other pair compares by numeric value.
   */
  public static boolean lessThan(Value left, Value right) {
    if (left instanceof ScriptReference) {
      left = new JsString(left.toStringValue());
    }
    if (right instanceof ScriptReference) {
      right = new JsString(right.toStringValue());
    }
    if ((left instanceof JsString) && (right instanceof JsString)) {
      return left.toStringValue().compareTo(right.toStringValue()) < 0;
    }
    double leftNumber = left.toNumber();
    double rightNumber = right.toNumber();
    // Any NaN operand makes the result false.
    if (Double.isNaN(leftNumber) || Double.isNaN(rightNumber)) {
      return false;
    }
    // Java treats 0.0 and -0.0 as ==, so this returns false whenever both values are zero of
    // either sign. Otherwise Double.compare(-0.0, 0.0) would report less.
    if ((leftNumber != 0.0d || rightNumber != 0.0d) && (leftNumber != -0.0d || rightNumber != -0.0d)) {
      return Double.compare(leftNumber, rightNumber) < 0;
    }
    return false;
  }

  /**
   * Computed as not (right < left). That inversion holds only without NaN, so unless both sides
   * are strings, a NaN operand yields false directly.
   */
  public static boolean lessThanOrEqual(Value left, Value right) {
    if (left instanceof ScriptReference) {
      left = new JsString(left.toStringValue());
    }
    if (right instanceof ScriptReference) {
      right = new JsString(right.toStringValue());
    }
    return ((left instanceof JsString) && (right instanceof JsString)) || (!Double.isNaN(left.toNumber().doubleValue()) && !Double.isNaN(right.toNumber().doubleValue()))
        ? !lessThan(right, left)
        : false;
  }

  @Override
  public final Value evaluate(String methodName, EvalContext args, List parameters) {
    Preconditions.checkArgumentCount(Preconditions.getOperatorType(methodName).name(), 2, parameters);
    // Operands are resolved through the context before any comparison runs.
    Value v1Resolve = args.resolve((Value) parameters.get(0));
    Value v2Resolve = args.resolve((Value) parameters.get(1));
    boolean result;
    switch (Preconditions.getOperatorType(methodName)) {
      case LESS_THAN:
        result = lessThan(v1Resolve, v2Resolve);
        break;
      case NOT_EQUALS:
        result = !looseEquals(v1Resolve, v2Resolve);
        break;
      case EQUALS:
        result = looseEquals(v1Resolve, v2Resolve);
        break;
      case GREATER_THAN:
        result = lessThan(v2Resolve, v1Resolve);
        break;
      case LESS_THAN_EQUALS:
        result = lessThanOrEqual(v1Resolve, v2Resolve);
        break;
      case GREATER_THAN_EQUALS:
        result = lessThanOrEqual(v2Resolve, v1Resolve);
        break;
      case IDENTITY_EQUALS:
        result = Preconditions.strictEquals(v1Resolve, v2Resolve);
        break;
      case IDENTITY_NOT_EQUALS:
        result = !Preconditions.strictEquals(v1Resolve, v2Resolve);
        break;
      // An unrecognized name goes to validateName; if that call returns, throw null raises a
      // NullPointerException.
      default:
        super.validateName(methodName);
        throw null;
    }
    // Results come back as the shared TRUE and FALSE constants.
    return result ? Value.TRUE : Value.FALSE;
  }
}
