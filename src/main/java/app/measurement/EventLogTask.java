/*
 * Script function that takes a name, a time and an optional parameter object, resolves each one in
 * the caller's context, and appends a record of them to a shared event store.
 */
package app.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Function that records an event with its name, timestamp and parameters. */
public final class EventLogTask extends Function {

  public final EventState eventStore;

  /** Constructor of the function. */
  public EventLogTask(EventState eventStore) {
    super("internal.eventLogger");
    this.eventStore = eventStore;
  }

  @Override
  public Value call(EvalContext context, List arguments) {

    // Exactly three arguments are required, checked before any of them is resolved.
    FunctionUtils.Preconditions.checkArgumentCount(name, 3, arguments);

    String eventName = context.resolve((Value) arguments.get(0)).toStringValue();
    double d = FunctionUtils.Preconditions.toInt(context.resolve((Value) arguments.get(1)).toNumber());
    Value eventParamsValue = context.resolve((Value) arguments.get(2));
    long timestampMs = (long) d;

    final Map eventParams;

    // A third argument that is not a script object, such as a number, gives an empty parameter map
    // rather than an error.
    eventParams = eventParamsValue instanceof ScriptObject
            ? FunctionUtils.Preconditions.toMap((ScriptObject) eventParamsValue)
            : new HashMap<>();

    ApiKey apiKey = new ApiKey(eventName, timestampMs, eventParams);
    // Records pile up in the store's params list, and the function always returns VOID.
    eventStore.params.add(apiKey);

    return Value.VOID;
  }
}
