package app.ads;

/** What reading a stream's headers yields: the format of its track (null until the headers are read). */
public final class ClockSample {
    public TrackFormat format;
}
