package app.ads;

/**
 * The payload of a TimedEntry (kept with its start and end times). No caller reads a member of it.
 */
public final class TimedPayload {
}
