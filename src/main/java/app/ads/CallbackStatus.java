package app.ads;

/**
 * The value a ResultCallback4 listener is told about (onResult): the event the ad reports to it.
 * It is passed along unchanged; no member of it is read in this client.
 */
public final class CallbackStatus {
}
