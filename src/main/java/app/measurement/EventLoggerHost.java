/*
 * Defines the script object "internal.logger", whose members are "log" and "unmonitored". Calling
 * the object itself does nothing and returns UNDEFINED.
 */
package app.measurement;

import app.measurement2.EventDispatcher;

import java.util.List;

/** The script object that lets rule scripts log through the measurement logger. */
public final class EventLoggerHost extends Function {
    public final EventDispatcher eventDispatcher;

    public EventLoggerHost(EventDispatcher eventDispatcher) {
        super("internal.logger");
        this.eventDispatcher = eventDispatcher;
        // The host passes itself in, so the log function can reach eventDispatcher.
        this.functions.put("log", new LogEventFunction(this, false, true));
        this.functions.put("unmonitored", new UnmonitoredFunction());
    }

    @Override
    public final Value call(EvalContext context, List<Value> args) {
        return Value.UNDEFINED;
    }
}
