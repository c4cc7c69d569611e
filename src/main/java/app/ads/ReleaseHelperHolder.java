package app.ads;

/**
 * The listener a {@link ResultListener2} reports the display's refresh rate to: the release
 * helper whose timing follows the display.
 */
public final class ReleaseHelperHolder {
    public final VideoFrameReleaseHelper2 helper;

    public ReleaseHelperHolder(VideoFrameReleaseHelper2 helper) {
        this.helper = helper;
    }
}
