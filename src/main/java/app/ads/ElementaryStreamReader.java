package app.ads;

public interface ElementaryStreamReader {
    void consume(WireReader data) throws ParserException;

    void seek();

    void packetStarted();

    void createTrack(ExtractorOutput output, IdSequence trackIdSequence);

    void packetFinished(long pesTimeUs, int flags);
}
