/*
 * Implements a script "log" function. It resolves its arguments and passes a level, a message and
 * up to three extra strings to the host's event dispatcher, along with the two flags set at
 * construction.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Function which places an event log
 */
public final class LogEventFunction extends Function {
  public final boolean includeTimestamp;
  public final boolean includeParams;
  public final EventLoggerHost host;

  public LogEventFunction(EventLoggerHost host, boolean includeTimestamp, boolean includeParams) {
    super("log");
    this.host = host;
    this.includeTimestamp = includeTimestamp;
    this.includeParams = includeParams;
  }

  @Override
  public final Value call(EvalContext evalContext, List<Value> args) {
    FunctionUtils.Preconditions.checkArity("log", 1, args);
    if (args.size() == 1) {
      host.eventDispatcher.dispatch(3, evalContext.resolve(args.get(0)).toStringValue(), Collections.<String>emptyList(), includeTimestamp, includeParams);
    } else {
      int logType = FunctionUtils.Preconditions.asStatus(evalContext.resolve(args.get(0)).toNumber());
      // Status 2 gives level 4, 3 gives 1, 5 gives 5 and 6 gives 2. Any other status gives 3, the
      // same level that one-argument calls use.
      int logLevel = (logType == 2) ? 4 : (logType == 3) ? 1 : (logType == 5) ? 5 : (logType == 6) ? 2 : 3;
      int i2 = 2;
      String eventName = evalContext.resolve(args.get(1)).toStringValue();
      if (args.size() == 2) {
        host.eventDispatcher.dispatch(logLevel, eventName, Collections.<String>emptyList(), includeTimestamp, includeParams);
      } else {
        ArrayList<String> eventParams = new ArrayList<>();
        // Only indexes 2 to 4 become parameters, so a call with seven arguments passes three and
        // drops two.
        while (i2 < Math.min(args.size(), 5)) {
          eventParams.add(evalContext.resolve(args.get(i2)).toStringValue());
          i2++;
        }
        host.eventDispatcher.dispatch(logLevel, eventName, eventParams, includeTimestamp, includeParams);
      }
    }
    return Value.UNDEFINED;
  }
}
