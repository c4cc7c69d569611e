/*
 * Picks a stream extractor for a media input and keeps it across loads. Each selectExtractor call
 * wraps the new input and stores it as seeker. While no extractor is held, the call also chooses
 * one: it takes a sole candidate outright, or else probes each candidate in turn, and then
 * initializes the chosen one with the output. getDurationUs then reports the wrapped input's
 * position.
 */
package app.ads;

import util.text.TextUtils2;

import app.util.ThreadUtils;

import android.net.Uri;

import java.io.EOFException;
import java.util.List;
import java.util.Map;

public final class ExtractorSelector {

    public final MediaExtractor extractorsFactory;

    public StreamExtractor extractor;
    public PeekableInput seeker;

    public ExtractorSelector(MediaExtractor extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public final void selectExtractor(ByteReader input, Uri uri, Map<String, List<String>> responseHeaders, long position, long length, ExtractorOutput output) throws UriRequest {
        DefaultExtractorInput inputWrapper = new DefaultExtractorInput(input, position, length);
        this.seeker = inputWrapper;
        // Once an extractor is held, later calls only replace the wrapped input, so init runs once
        // per selector.
        if (this.extractor != null) {
            return;
        }
        StreamExtractor[] availableExtractors = extractorsFactory.createExtractors(uri, responseHeaders);
        // A single candidate is taken without being probed.
        if (availableExtractors.length == 1) {
            this.extractor = availableExtractors[0];
        } else {
            for (StreamExtractor extractor : availableExtractors) {
                try {
                    // A true result from advance chooses this candidate and ends the search.
                    if (extractor.advance(inputWrapper)) {
                        this.extractor = extractor;
                        ThreadUtils.checkState(true);
                        // peekPosition is reset after every probe, whether it succeeds, rejects or
                        // throws, so the next candidate starts peeking from the same place.
                        inputWrapper.peekPosition = 0;
                        break;
                    }
                    // A rejecting probe must not have consumed input: the read position must still
                    // equal the start position.
                    ThreadUtils.checkState(this.extractor != null || inputWrapper.position == position);
                    inputWrapper.peekPosition = 0;
                } catch (EOFException e) {
                    ThreadUtils.checkState(this.extractor != null || inputWrapper.position == position);
                    inputWrapper.peekPosition = 0;

                } catch (Throwable th) {
                    // Any other failure gets the same check and reset, then is rethrown.
                    ThreadUtils.checkState(this.extractor != null || inputWrapper.position == position);
                    inputWrapper.peekPosition = 0;
                    throw th;
                }
            }
            if (this.extractor == null) {
                String valueOf = BuildInfo.describeExtractors(availableExtractors);
                // 58 is the length of the fixed text around the names (34 + 24 characters), so the
                // builder starts at the exact size.
                int length2 = valueOf.length() + 58;
                String message = TextUtils2.appendThree(new StringBuilder(length2),
                        "None of the available extractors (", valueOf, ") could read the stream.");
                throw new UriRequest(message, uri);
            }
        }
        this.extractor.init(output);
    }

    /**
     * Returns the input's read position (PeekableInput.getPosition()), not a time: where a new load
     * resumes. It is -1 before selectExtractor has run.
     */
    public final long getDurationUs() {
        PeekableInput seeker = this.seeker;
        if (seeker != null) {
            return seeker.getPosition();
        }
        return -1L;
    }
}
