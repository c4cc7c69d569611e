/*
 * Sets LogEvent's duration and value, marking presence bits 2 and 0x10, and copies the message
 * first if it was built.
 */
package app.ads;

/**
 * Builder for LogEvent, started from the default instance.
 */
public final class LogEventBuilder extends AbstractBuilder<LogEvent, LogEventBuilder> implements ConfigSource {
    public LogEventBuilder() {
        super(LogEvent.DEFAULT_INSTANCE);
    }

    public final LogEventBuilder setDurationMillis(long durationMillis) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        LogEvent message = this.message;
        message.presenceBits |= 2;
        message.durationMillis = durationMillis;
        return this;
    }

    public final LogEventBuilder setValue(String value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        LogEvent message = this.message;
        // A null value throws NullPointerException here, before the presence bit or field changes.
        value.getClass();
        message.presenceBits |= 0x10;
        message.value = value;
        return this;
    }
}
