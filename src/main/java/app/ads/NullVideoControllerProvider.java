/*
 * Shared singleton adapter for ads without a video controller: getVideoController always returns
 * null.
 */
package app.ads;

public final class NullVideoControllerProvider implements app.ads.mediation.VideoAdapter {
    public static final NullVideoControllerProvider INSTANCE = new NullVideoControllerProvider();

    @Override
    public final VideoControllerRemote getVideoController() {
        return null;
    }
}
