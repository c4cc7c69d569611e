package app.ads;

/**
 * Whether hardware acceleration is on; null when it could not be told.
 */
public final class HardwareResult {
    public final Boolean accelerated;

    public HardwareResult(Boolean accelerated) {
        this.accelerated = accelerated;
    }
}
