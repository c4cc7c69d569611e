/*
 * Script function named internal.platform. Calling it yields undefined, and it carries a
 * getVersion entry in its functions map.
 */
package app.measurement;

import java.util.List;

public final class PlatformFunctions extends Function {
    public PlatformFunctions() {
        super("internal.platform");
        this.functions.put("getVersion", new GetVersionFunction());
    }

    @Override
    public final Value call(EvalContext evalContext, List list) {
        return Value.UNDEFINED;
    }
}
