package app.ads;

/**
 * Told when the ad is shown; EventDispatcher forwards the call to the listener it holds (sinkD)
 * and the registries keep these listeners with their executors.
 */
public interface ShowListener {
    void onElse();
}
