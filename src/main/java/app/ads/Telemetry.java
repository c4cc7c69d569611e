package app.ads;

/** The telemetry service of AdServices; nothing reads from it yet. */
public final class Telemetry {
}
