package dispatcher;

/** Receives the timing values a CallbackTask carries. */
public interface Dispatcher {
    void dispatch(long startTime, long endTime, long timeout, boolean enabled);
}
