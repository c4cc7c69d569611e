package app.ads;

/**
 * The renderer event listener that {@link EventDispatcher4} posts a renderer's events for; the
 * dispatched tasks call nothing on it.
 */
public interface Marker10 {
}
