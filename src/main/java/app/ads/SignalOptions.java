package app.ads;

/** The options a signal pair is made with; none are set yet. */
public final class SignalOptions {
}
