/*
 * Groups a PlaybackController, a ResultCallback6 and a SelectionHolder in final fields that are
 * set once by the constructor.
 */
package app.ads;

public final class EventHolder<T> {
    public final PlaybackController loader;
    public final ResultCallback6 parser;
    public final SelectionHolder listener;

    public EventHolder(PlaybackController loader, ResultCallback6 parser, SelectionHolder listener) {
        this.loader = loader;
        this.parser = parser;
        this.listener = listener;
    }
}
