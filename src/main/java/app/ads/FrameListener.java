/*
 * Receives frame data from a byte buffer, and requests that carry a clock, an output and an id.
 */
package app.ads;

public interface FrameListener {
    void onFrame(ByteBuffer2 source);

    void onRequest(TimestampClock seeker, ExtractorOutput headerInfo, IdSequence id);
}
