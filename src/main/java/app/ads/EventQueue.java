package app.ads;

/**
 * The event queue a SignalsBridge makes for itself (no argument) and the ads component provides
 * typed by its events (ReportingFactory: EventQueue<AdEvent>). No caller in the tree reads a
 * member of it.
 */
public final class EventQueue<T> {
}
