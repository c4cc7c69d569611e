package app.ads.mediation;

/** A mediation adapter told when immersive mode is turned on or off for its full-screen ad. */
public interface ImmersiveModeAdapter {
    void onImmersiveModeUpdated(boolean isImmersiveModeEnabled);
}
