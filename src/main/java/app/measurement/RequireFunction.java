/*
 * Implements the script function require. Its one argument is resolved to a name. That name is
 * looked up among the FlagMap's Callables, and the match is called to build the API value. Only
 * results that are Functions are cached, so later calls with that name return the same object.
 * Unknown names give UNDEFINED.
 */
package app.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends Function {

    public final FlagMap apiProvider;
    public final Map cache;

    public RequireFunction(FlagMap apiProvider) {

        super("require");
        cache = new HashMap();
        this.apiProvider = apiProvider;
    }

    @Override
    public final Value call(EvalContext evalContext, List args) {

        // Checks that exactly one argument was passed before the code reads args.get(0).
        FunctionUtils.Preconditions.checkArgumentCount("require", 1, args);
        String packageName = evalContext.resolve((Value) args.get(0)).toStringValue();

        // Only Function results are ever stored here, so a hit is always a Function made earlier.
        if (cache.containsKey(packageName)) {
            return (Value) cache.get(packageName);
        }

        FlagMap api = apiProvider;
        Value result;

        if (api.values.containsKey(packageName)) {
            Callable callable = (Callable) api.values.get(packageName);

            try {
                result = (Value) callable.call();
            } catch (Exception e) {
                // Any exception from the factory becomes an IllegalStateException whose message
                // names the package.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(packageName)));
            }
        } else {
            result = Value.UNDEFINED;
        }

        // Results that are not Functions, UNDEFINED among them, are not stored, so the lookup and
        // the factory run again on every call with that name.
        if (result instanceof Function) {
            cache.put(packageName, (Function) result);
        }

        return result;
    }
}
