/*
 * Answers stream-state queries for a Session: each method casts this to Session, so only Session
 * subclasses may extend it, and reads that session's state data and stream. All four return false
 * once the data has ended; otherwise two probe with readAhead from the shared position and the
 * others with read or peek.
 */
package app.ads;

public abstract class AbstractStreamReader implements Metrics {

    public final PositionHolder position = new PositionHolder();

    public final boolean canSeekForward() {
        Session s = (Session) this;
        ResultData data = s.state.data;
        return !data.isEnded() && data.readAhead(s.getStream(), position, 0L).isSeekable();
    }

    public final boolean isMoreAvailable() {
        Session s = (Session) this;
        ResultData data = s.state.data;
        return !data.isEnded() && data.read(s.getStream(), 0, false) != -1;
    }

    public final boolean isPending() {
        Session s = (Session) this;
        ResultData data = s.state.data;
        return !data.isEnded() && data.peek(s.getStream(), 0, false) != -1;
    }

    public final boolean isAtEnd() {
        Session s = (Session) this;
        ResultData data = s.state.data;
        return !data.isEnded() && data.readAhead(s.getStream(), position, 0L).seekable;
    }
}
