package event;

/** An event of a given type and its payload. */
public class Event<T> {
    public final Class<T> type;
    public final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "Event{type: " + type + ", payload: " + payload + "}";
    }
}
