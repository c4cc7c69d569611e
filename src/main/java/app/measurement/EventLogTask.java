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
  public Value execute(EvalContext context, List arguments) {

    Checks.Preconditions.checkArgumentCount(name, 3, arguments);

    String eventName = context.resolve((Value) arguments.get(0)).asString();
    double d = Checks.Preconditions.toDouble(context.resolve((Value) arguments.get(1)).asNumber());
    Value eventParamsValue = context.resolve((Value) arguments.get(2));
    long timestampMs = (long) d;

    final Map eventParams;

    eventParams = eventParamsValue instanceof ScriptObject
            ? Checks.Preconditions.toMap((ScriptObject) eventParamsValue)
            : new HashMap<>();

    ApiKey apiKey = new ApiKey(eventName, timestampMs, eventParams);
    eventStore.params.add(apiKey);

    return Value.VOID;
  }
}
