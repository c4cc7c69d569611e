package app.ads;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

import util.text.TextUtils2;

public final class ExtractorSniffer {

    public final ExtractorOutput sniffOutput;
    public final StreamExtractor[] extractors;

    public StreamExtractor selectedExtractor;

    public ExtractorSniffer(StreamExtractor[] extractors, ExtractorOutput sniffOutput) {
        this.extractors = extractors;
        this.sniffOutput = sniffOutput;
    }

    /**
     * Returns the selected extractor for processing the stream.
     *
     * @param input The {@link DefaultExtractorInput} to sniff.
     * @param uri   The {@link Uri} of the media being extracted.
     * @return The selected {@link StreamExtractor}.
     * @throws IOException       If a read error occurs.
     * @throws InterruptedException If the thread is interrupted.
     */
    public final StreamExtractor sniff(DefaultExtractorInput input, Uri uri) throws IOException, InterruptedException {
        // The first successful choice is cached; later calls return it without reading input.
        if (this.selectedExtractor != null) {
            return this.selectedExtractor;
        }
        StreamExtractor[] extractorArr = this.extractors;
        int length = extractorArr.length;
        int i = 0;
        // Extractors are tried in array order, so earlier entries win when several accept the
        // stream.
        while (true) {
            if (i >= length) {
                break;
            }
            StreamExtractor extractor = extractorArr[i];
            try {
                // An EOFException moves on to the next extractor; other IOExceptions propagate.
                if (extractor.advance(input)) {
                    this.selectedExtractor = extractor;
                    break;
                }
            } catch (EOFException e) {
            } finally {
                // Rewinds after every attempt, including on exceptions, so each extractor sniffs
                // from the start.
                input.resetPeekPosition();
            }
            i++;
        }
        if (this.selectedExtractor != null) {
            // The output callback is attached only on the call that selects the extractor.
            this.selectedExtractor.init(this.sniffOutput);
            return this.selectedExtractor;
        }
        String describeExtractors = BuildInfo.describeExtractors(this.extractors);
        // Capacity covers the 34 + 24 = 58 fixed message characters plus the extractor list.
        StringBuilder sb = new StringBuilder(describeExtractors.length() + 58);
        throw new UriRequest(TextUtils2.appendThree(sb, "None of the available extractors (", describeExtractors, ") could read the stream."), uri);
    }
}
