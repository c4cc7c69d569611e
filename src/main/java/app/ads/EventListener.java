package app.ads;

/**
 * Told of a named ad event and its value (VideoUnderlayView reports "spinner_used" through it).
 * It may be absent: AdWebViewFactory's callers pass none.
 */
public interface EventListener {
    void onEvent(String name, String value);
}
