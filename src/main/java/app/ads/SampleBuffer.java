package app.ads;

/** The per-sample extras a SampleQueue holds beside its sample arrays. */
public final class SampleBuffer {
}
