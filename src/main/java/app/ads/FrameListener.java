package app.ads;

public interface FrameListener {
    void onFrame(WireReader source);

    void onRequest(TimestampClock seeker, ExtractorOutput headerInfo, IdSequence id);
}
