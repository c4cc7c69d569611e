package app.ads;

/**
 * What a {@link FrameTimer2} times frame releases against: the display's vertical sync, used
 * whenever the display reports a refresh rate.
 */
public enum RefreshMode {
    VSYNC
}
