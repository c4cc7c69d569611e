/*
 * A function named getVersion that ignores its context and arguments and always returns the number
 * 0.
 */
package app.measurement;

import java.util.List;

public final class GetVersionFunction extends Function {

    public GetVersionFunction() {

        super("getVersion");
    }

    @Override
    public final Value call(EvalContext evalContext, List args) {

        return new NumberValue(0.0);
    }
}
