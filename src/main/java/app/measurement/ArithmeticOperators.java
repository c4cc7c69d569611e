/*
 * Evaluates arithmetic operators on Value operands of an expression language. The constructor
 * registers the ten operator types this class answers for in the inherited operatorTypes
 * collection. evaluate maps the operator name to one of those types, checks the argument count,
 * resolves each operand through the EvalContext and builds the result. Results are new
 * NumberValues, except for string concatenation and the increment and decrement forms, which hand
 * back a resolved operand as is.
 */
package app.measurement;

import app.measurement.FunctionUtils.Preconditions;
import java.util.List;

public final class ArithmeticOperators extends OperatorBase {

    /**
     * Only these ten types are listed here; evaluate's default branch covers any name outside
     * them.
     */
    public ArithmeticOperators() {
        this.operatorTypes.add(OperatorType.ADD);
        this.operatorTypes.add(OperatorType.DIVIDE);
        this.operatorTypes.add(OperatorType.MODULUS);
        this.operatorTypes.add(OperatorType.MULTIPLY);
        this.operatorTypes.add(OperatorType.NEGATE);
        this.operatorTypes.add(OperatorType.POST_DECREMENT);
        this.operatorTypes.add(OperatorType.POST_INCREMENT);
        this.operatorTypes.add(OperatorType.PRE_DECREMENT);
        this.operatorTypes.add(OperatorType.PRE_INCREMENT);
        this.operatorTypes.add(OperatorType.SUBTRACT);
    }

    @Override
    public final Value evaluate(final String name, EvalContext app, List args) {
        switch (Preconditions.getOperatorType(name)) {
            case ADD: {
                Preconditions.checkArgumentCount("zza", 2, args);
                Value val1 = app.resolve((Value) args.get(0));
                Value val2 = app.resolve((Value) args.get(1));
                // Both operands are resolved left to right before the type test. If either one is
                // a ScriptReference or JsString, the result is the concatenation of both
                // toStringValue forms: a JsString "a" plus a number gives a JsString that starts
                // with "a". String.valueOf turns a null string into "null". Numeric addition
                // happens only when neither operand is one of those types.
                if (val1 instanceof ScriptReference || val1 instanceof JsString
                        || val2 instanceof ScriptReference || val2 instanceof JsString) {
                    return new JsString(String.valueOf(val1.toStringValue()).concat(String.valueOf(val2.toStringValue())));
                }
                return new NumberValue(val1.toNumber() + val2.toNumber());
            }
            case DIVIDE:
                Preconditions.checkArgumentCount("zzv", 2, args);
                return new NumberValue(app.resolve((Value) args.get(0)).toNumber() / app.resolve((Value) args.get(1)).toNumber());
            case MODULUS:
                Preconditions.checkArgumentCount("zzS", 2, args);
                return new NumberValue(app.resolve((Value) args.get(0)).toNumber() % app.resolve((Value) args.get(1)).toNumber());
            case MULTIPLY:
                Preconditions.checkArgumentCount("zzT", 2, args);
                return new NumberValue(app.resolve((Value) args.get(0)).toNumber() * app.resolve((Value) args.get(1)).toNumber());
            case NEGATE:
                Preconditions.checkArgumentCount("zzU", 1, args);
                return new NumberValue(-app.resolve((Value) args.get(0)).toNumber());
            // The postfix forms resolve the operand and then the second argument, discard the
            // second result, and return the first operand's resolved value.
            case POST_DECREMENT:
            case POST_INCREMENT: {
                Preconditions.checkArgumentCount(name, 2, args);
                Value first = app.resolve((Value) args.get(0));
                app.resolve((Value) args.get(1));
                return first;
            }
            // The prefix forms take a single argument and return its resolved value directly.
            case PRE_DECREMENT:
            case PRE_INCREMENT:
                Preconditions.checkArgumentCount(name, 1, args);
                return app.resolve((Value) args.get(0));
            case SUBTRACT: {
                Preconditions.checkArgumentCount("zzah", 2, args);
                Value val1 = app.resolve((Value) args.get(0));
                Value val2 = app.resolve((Value) args.get(1));
                // Subtraction is computed as the first operand plus the negated second: for 5 and
                // 3, negated holds -3 and the result is -3 + 5 = 2.
                NumberValue negated = new NumberValue(-val2.toNumber());
                double first = val1.toNumber();
                return new NumberValue(negated.value + first);
            }
            default:
                // validateName rejects names this class does not handle
                super.validateName(name);
                // If validateName returns instead of throwing, throw null raises a
                // NullPointerException, so the default branch never yields a value.
                throw null;
        }
    }
}
