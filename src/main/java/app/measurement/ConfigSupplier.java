package app.measurement;

import app.measurement2.ServiceHolder;

import java.util.List;

/** The script object that gives rule scripts the app's remote configuration values (getValue). */
public final class ConfigSupplier extends Function {
    public ConfigSupplier(String name, ServiceHolder binding) {
        super(name);
        this.functions.put("getValue", new ValueFunction(binding));
    }

    @Override
    public final Value call(EvalContext context, List<Value> args) {
        return Value.UNDEFINED;
    }
}
