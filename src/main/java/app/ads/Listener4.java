/*
 * Callback pair: onStart receives a renderer, onStop a time source.
 */
package app.ads;

public interface Listener4 {
    void onStart(TrackRenderer renderer);
    void onStop(TimeSource timeSource);
}
