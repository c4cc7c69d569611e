package app.ads;

/**
 * What an H5 ad's event ({@link AdEvent}: format, object id, callback name) is applied to;
 * {@link AdEventApplier} applies one event to each holder it is handed.
 */
public interface AdEventHolder {
    void applyEvent(AdEvent event);
}
