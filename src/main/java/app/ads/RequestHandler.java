package app.ads;

/**
 * Answers requests for a {@link PeekableInput} at a given time, and can be disposed.
 **/
public interface RequestHandler {
    void dispose();
    TimeSpan request(PeekableInput request, long elapsedRealTimeMs);
}
