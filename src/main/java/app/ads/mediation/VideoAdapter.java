package app.ads.mediation;

import app.ads.VideoControllerRemote;

/** A mediation adapter whose ad plays video: it hands out the controller of that video. */
public interface VideoAdapter {
    VideoControllerRemote getVideoController();
}
