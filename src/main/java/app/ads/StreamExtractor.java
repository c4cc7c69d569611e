/*
 * Contract for extractors that are given an ExtractorOutput, check a PeekableInput, seek by
 * position and time, and read with a Counter.
 */
package app.ads;

import java.io.EOFException;
import java.io.IOException;

public interface StreamExtractor {

    void init(ExtractorOutput output);

    boolean advance(PeekableInput input) throws EOFException;

    void seek(long position, long timeUs);

    int read(PeekableInput input, Counter counter) throws IOException;

}
