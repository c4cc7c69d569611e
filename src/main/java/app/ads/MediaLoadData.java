package app.ads;

/**
 * The data of one media load or format change, handed to listeners along with its format
 * ({@link PlaybackListener#onEvent}, {@link EventSink}, {@link ConsumerAdapter3}). No caller reads
 * or fills any value of it yet, so it carries none.
 */
public final class MediaLoadData {
}
