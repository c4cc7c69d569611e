package app.ads;

/**
 * A listener of the ad's result events (ListenerRegistry3.addValueSinkListener /
 * ModuleRegistry.valueSinkListeners): each is handed the event's value, which it passes on to its
 * ResultCallback4.
 */
public interface ValueSink {
    void setValue(CallbackStatus value);
}
