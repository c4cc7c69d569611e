package app.ads;

/**
 * Builder for LogEvent, started from the default instance. It adds no setters of its own.
 */
public final class LogEventBuilder extends AbstractBuilder<LogEvent, LogEventBuilder> implements ConfigSource {
    public LogEventBuilder() {
        super(LogEvent.DEFAULT_INSTANCE);
    }
}
