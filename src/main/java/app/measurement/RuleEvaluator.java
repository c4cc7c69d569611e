/*
 * Runs two ordered groups of rule functions against one event state. Rules live in TreeMaps keyed
 * by Integer, so each group runs in ascending key order, with pre rules before post rules. All
 * rules share a single EventFunctions wrapper around the state. If a pre rule's status is 2 or -1,
 * es.current is replaced by a clone taken just before that rule ran.
 */
package app.measurement;

import app.measurement.FunctionUtils.Preconditions;
import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class RuleEvaluator {
	public final TreeMap preRules;
	public final TreeMap postRules;
	
	public RuleEvaluator() {
		preRules = new TreeMap();
		postRules = new TreeMap();
	}
	
	/**
	 * Any non-numeric result, such as a string or boolean, maps to status -1, which applyRules
	 * handles like status 2.
	 */
	public static final int applyOperator(EvalContext ctx, final Function op, final Value eventParam) {
		Value result = op.call(ctx, Collections.singletonList(eventParam));
		if (result instanceof NumberValue) {
			return Preconditions.asStatus(result.toNumber());
		} else {
			return -1;
		}
	}
	
	public final void applyRules(final EvalContext ctx, final EventState es) {
		EventFunctions eventFunctions = new EventFunctions(es);
		for (Integer i : (Set<Integer>) preRules.keySet()) {
			ApiKey restore = es.current.clone();
			// Status 2 and -1 put the state back to how it was before the rule ran.
			switch (applyOperator(ctx, (Function)preRules.get(i), eventFunctions)) {
			case 2:
			case -1:
				es.current = restore;
			default:
				break;
			}
		}
		// Post-rule statuses are ignored and no state is restored.
		for (Integer i2 : (Set<Integer>) postRules.keySet()) {
			applyOperator(ctx, (Function)postRules.get(i2), eventFunctions);
		}
	}
}
