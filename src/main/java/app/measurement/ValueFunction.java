/*
 * Script function "getValue" that takes a key and a default. It looks the key up in the settings
 * map stored for one app and returns the default when nothing is found.
 */
package app.measurement;

import app.measurement.FunctionUtils.Preconditions;
import app.measurement2.ServiceHolder;
import java.util.List;
import java.util.Map;

/** Looks up a string value for the given key, falling back to the supplied default. */
public final class ValueFunction extends Function {
  public final ServiceHolder binding;

  public ValueFunction(ServiceHolder binding) {
    super("getValue");
    this.binding = binding;
  }

  @Override
  public final Value call(EvalContext context, List<Value> params) {
    // Exactly two arguments are required, the key and the default.
    Preconditions.checkArity("getValue", 2, params);

    Value key = context.resolve(params.get(0));
    Value defaultValue = context.resolve(params.get(1));
    String keyName = key.toStringValue();
    ServiceHolder binding = this.binding;
    // binding.value selects the app's settings map. If the app has none, values is null and the
    // default is used.
    Map values = (Map) binding.owner.settingsByApp.get(binding.value);
    String fromResolver;
    if (values != null && values.containsKey(keyName)) {
      fromResolver = (String) values.get(keyName);
    } else {
      fromResolver = null;
    }

    // A stored value is returned as a string. A missing key, or a key mapped to null, yields the
    // caller's default unchanged.
    return fromResolver != null ? new JsString(fromResolver) : defaultValue;
  }
}
