package app.ads;

/**
 * Receives what an extractor finds in a stream: its tracks, the end of the track list, and the
 * seek map.
 */
public interface ExtractorOutput {
    /**
     * Stands in before an extractor is given its real output; every call throws.
     */
    ExtractorOutput PLACEHOLDER = new ExtractorOutput() {
        @Override
        public AdEventListener2 track(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void endTracks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void seekMap(SeekableSource seekMap) {
            throw new UnsupportedOperationException();
        }
    };

    AdEventListener2 track(int id, int type);

    void endTracks();

    void seekMap(SeekableSource seekMap);
}
