/*
 * Contract for a packet-based stream reader: it creates its tracks on an ExtractorOutput, receives
 * payload through consume, and is reset by seek.
 */
package app.ads;

public interface ElementaryStreamReader {
    void consume(ByteBuffer2 data) throws ParserException;

    void seek();

    void packetStarted(long pesTimeUs, int flags);

    void createTracks(ExtractorOutput output, IdSequence trackIdSequence);

    void packetFinished();
}
