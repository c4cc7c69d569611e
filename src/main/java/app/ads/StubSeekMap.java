/*
 * SeekableTimeline whose every method executes throw null, raising a NullPointerException, so any
 * call on an instance fails immediately.
 */
package app.ads;

public final class StubSeekMap implements SeekableTimeline {

    @Override
    public boolean isSeekable() {
        throw null;
    }

    @Override
    public long getDataEndPosition() {
        throw null;
    }

    @Override
    public long getDurationUs() {
        throw null;
    }

    @Override
    public BinaryPair getSeekPoints(long timeUs) {
        throw null;
    }

    @Override
    public long seekToUs(long timeUs) {
        throw null;
    }
}
