package app.ads;

/**
 * Dispatches an event with its info to whoever listens (the DRM event dispatcher a SampleQueue is
 * given).
 */
public interface Dispatcher {
    void dispatch(int event, Object info);
}
