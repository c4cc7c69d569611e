/*
 * Base class for matchers that first test a buffer with accepts and then consume it with handle at
 * the given time. Subclasses report to the listener given at construction.
 */
package app.ads;

public abstract class EventMatcher {
    public final AdEventListener2 listener;

    public EventMatcher(AdEventListener2 adEventListener2) {
        this.listener = adEventListener2;
    }

    public final boolean process(ByteBuffer2 reader, long time) throws ParserException, UnsupportedFormatException {
        // Short-circuits: when accepts returns false, handle is not called and the result is
        // false.
        return accepts(reader) && handle(reader, time);
    }

    public abstract boolean accepts(ByteBuffer2 reader) throws UnsupportedFormatException;

    public abstract boolean handle(ByteBuffer2 reader, long time) throws ParserException;
}
