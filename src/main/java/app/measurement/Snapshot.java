package app.measurement;

import java.util.List;
import java.util.TreeMap;

/**
 * The rules program's internal.registerCallback(eventName, callback, {type, priority}): a "create"
 * callback becomes a pre-rule of the evaluator, an "edit" callback a post-rule, run in priority
 * order (1000 when none is given; a taken priority goes after the last one).
 */
public final class Snapshot extends Function {
    public final RuleEvaluator rules;

    public Snapshot(RuleEvaluator rules) {
        super("internal.registerCallback");
        this.rules = rules;
    }

    @Override
    public Value call(EvalContext context, List arguments) {
        FunctionUtils.Preconditions.checkArgumentCount(name, 3, arguments);
        context.resolve((Value) arguments.get(0)).toStringValue();
        Value callback = context.resolve((Value) arguments.get(1));
        if (!(callback instanceof Function)) {
            throw new IllegalArgumentException("Invalid callback type");
        }
        Value options = context.resolve((Value) arguments.get(2));
        if (!(options instanceof ScriptObject)) {
            throw new IllegalArgumentException("Invalid callback params");
        }
        ScriptObject params = (ScriptObject) options;
        String type = params.getProperty("type").toStringValue();
        int priority = params.hasProperty("priority")
                ? (int) FunctionUtils.Preconditions.toInt(params.getProperty("priority").toNumber())
                : 1000;
        TreeMap callbacks;
        if ("create".equals(type)) {
            callbacks = rules.preRules;
        } else if ("edit".equals(type)) {
            callbacks = rules.postRules;
        } else {
            throw new IllegalStateException("Unknown callback type: " + type);
        }
        if (callbacks.containsKey(priority)) {
            priority = (Integer) callbacks.lastKey() + 1;
        }
        callbacks.put(priority, callback);
        return Value.VOID;
    }
}
