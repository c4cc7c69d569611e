package app.measurement;

import app.measurement.FunctionUtils.Preconditions;
import java.util.List;

public final class LogicalOperators extends OperatorBase {
	public LogicalOperators() {
		operatorTypes.add(OperatorType.AND);
		operatorTypes.add(OperatorType.NOT);
		operatorTypes.add(OperatorType.OR);
	}
	
	@Override
	public final Value evaluate(final String name, EvalContext app, List args) {
		OperatorType ord = Preconditions.getOperatorType(name);
		// AND short-circuits: it returns the first operand when falsy and leaves the second
		// unresolved.
		if (ord != OperatorType.AND) {
			if (ord != OperatorType.NOT) {
				// OR returns the first operand when truthy, else the second. The result is
				// an operand, not a coerced boolean.
				if (ord != OperatorType.OR) {
					// validateName rejects names this class does not handle
					super.validateName(name);
					throw null;
				}
				Preconditions.checkArgumentCount("zzY", 2, args);
				Value val1 = app.resolve((Value)args.get(0));
				if (val1.toBoolean()) {
					return val1;
				}
				return app.resolve((Value)args.get(1));
			}
			Preconditions.checkArgumentCount("zzV", 1, args);
			// The one-argument branch always yields a fresh BooleanValue.
			return new BooleanValue(!app.resolve((Value)args.get(0)).toBoolean());
		}
		Preconditions.checkArgumentCount("zzb", 2, args);
		Value val1 = app.resolve((Value)args.get(0));
		if (!val1.toBoolean()) {
			return val1;
		}
		return app.resolve((Value)args.get(1));
	}
}
