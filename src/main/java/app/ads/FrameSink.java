package app.ads;

/**
 * Where a video reader hands the user data of its frames (the captions carried in the stream:
 * MPEG-2 user data, H.263, H.265 SEI messages): the track is made when the reader makes its
 * tracks, then each packet comes with its time. A sink that wants none keeps these defaults, which drop the data.
 */
public interface FrameSink {
    default void initTrack(ExtractorOutput output, IdSequence idSequence) {
    }

    default void output(long timeUs, ByteBuffer2 data) {
    }
}
