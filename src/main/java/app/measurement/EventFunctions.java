/*
 * Script-callable functions that read and change the event held in an EventState, chosen by
 * function name. Each case checks the argument count first and resolves its arguments through the
 * EvalContext. Each case then works only on state.current, so edits land on the working copy and
 * never on state.initial. Names not matched here fall through to the ScriptObject base class.
 */
package app.measurement;

import app.measurement.FunctionUtils.Preconditions;
import java.util.List;
import java.util.Map;

public final class EventFunctions extends ScriptObject {
  public final EventState state;

  public EventFunctions(EventState state) {
    this.state = state;
  }

  @Override
  public final Value call(String name, EvalContext context, List<Value> params) {
    switch (name) {
      case "getParamValue":
        {
          Preconditions.checkArity(name, 1, params);
          String key = context.resolve(params.get(0)).toStringValue();
          ApiKey currentApiKey = state.current;
          // A missing key converts null rather than throwing, so scripts can test for absent
          // params.
          return Preconditions.fromJavaValue(
              currentApiKey.params.containsKey(key) ? currentApiKey.params.get(key) : null);
        }
      case "setParamValue":
        {
          Preconditions.checkArity(name, 2, params);
          String key = context.resolve(params.get(0)).toStringValue();
          Value value = context.resolve(params.get(1));
          ApiKey currentApiKey = state.current;
          Object paramValue = Preconditions.toJavaValue(value);
          // A value that converts to Java null deletes the key instead of storing null. The
          // resolved script value is returned in both branches.
          if (paramValue == null) {
            currentApiKey.params.remove(key);
          } else {
            currentApiKey.params.put(key, paramValue);
          }
          return value;
        }
      case "getParams":
        {
          Preconditions.checkArity(name, 0, params);
          Map<String, Object> currentApiKeyParams = state.current.params;
          // Builds a fresh object from the params, so adding or removing properties on it leaves
          // the params map unchanged.
          ScriptObject result = new ScriptObject();
          for (String key : currentApiKeyParams.keySet()) {
            result.setProperty(key, Preconditions.fromJavaValue(currentApiKeyParams.get(key)));
          }
          return result;
        }
      case "getEventName":
        {
          Preconditions.checkArity(name, 0, params);
          return new JsString(state.current.name);
        }
      case "setEventName":
        {
          Preconditions.checkArity(name, 1, params);
          Value value = context.resolve(params.get(0));
          // Null and undefined are rejected so the name is always set from a real value. Other
          // values, such as the number 5, are stored by their string form, here "5".
          if (Value.NULL.equals(value) || Value.UNDEFINED.equals(value)) {
            throw new IllegalArgumentException("Illegal event name");
          }

          state.current.name = value.toStringValue();
          return new JsString(value.toStringValue());
        }
      case "getTimestamp":
        {
          Preconditions.checkArity(name, 0, params);
          // The long timestamp is widened to double to fit the script number type; values above
          // 2^53 lose precision.
          return new NumberValue((double) state.current.timestamp);
        }
      default:
        return super.call(name, context, params);
    }
  }
}
