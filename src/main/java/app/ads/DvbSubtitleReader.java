/*
 * Reads DVB subtitle payloads and copies each packet's bytes to one output track per subtitle
 * config. createTracks must run first, because it fills outputs. packetStarted arms the reader
 * only for packets carrying flag bit 4. consume then checks two leading bytes and copies the rest
 * to every output. packetFinished emits one sample covering all copied bytes, and seek disarms the
 * reader and clears the start time.
 */
package app.ads;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements ElementaryStreamReader {
    public boolean active;
    public final AdEventListener2[] outputs;
    public int pendingCount;
    public int sampleCount;
    public final List<SubtitleConfig> subtitleConfigs;
    public long startTimeUs;

    public DvbSubtitleReader(List<SubtitleConfig> list) {
        this.subtitleConfigs = list;
        this.outputs = new AdEventListener2[list.size()];
        // The start time begins at the sentinel that seek also restores; packetFinished writes no
        // sample while it holds this value.
        this.startTimeUs = -9223372036854775807L;
    }

    /**
     * With no data left it returns false without reading or counting, so a later consume call
     * retries the same check. Otherwise it reads one byte, disarms the reader on a mismatch, and
     * counts the byte off pendingCount either way.
     */
    public final boolean checkFlag(ByteBuffer2 wireReader, int i) {
        if (wireReader.remaining() == 0) {
            return false;
        }
        if (wireReader.readUnsignedByte() != i) {
            this.active = false;
        }
        this.pendingCount--;
        return this.active;
    }

    @Override // app.ads.ElementaryStreamReader
    public final void consume(ByteBuffer2 wireReader) {
        if (this.active) {
            // Example: payload 32, 0, then N bytes. The first check leaves pendingCount at 1, the
            // second, in the same call, leaves it at 0, and the N bytes go to every output.
            if (this.pendingCount == 2 && !checkFlag(wireReader, 32)) {
                return;
            }
            if (this.pendingCount != 1 || checkFlag(wireReader, 0)) {
                int position = wireReader.position;
                int remaining = wireReader.remaining();
                for (AdEventListener2 sampleSource : this.outputs) {
                    // Every output must read the same bytes, so the reader is rewound to the start
                    // position before each one.
                    wireReader.setPosition(position);
                    sampleSource.onStart(wireReader, remaining);
                }
                // Only bytes after the two checked bytes are counted; this total becomes the
                // sample size in packetFinished.
                this.sampleCount += remaining;
            }
        }
    }

    @Override // app.ads.ElementaryStreamReader
    public final void createTracks(ExtractorOutput extractorOutput, IdSequence idSequence) {
        for (int i = 0; i < this.outputs.length; i++) {
            SubtitleConfig subtitleConfig = this.subtitleConfigs.get(i);
            idSequence.generateNewId2();
            AdEventListener2 track = extractorOutput.track(idSequence.getId(), 3);
            AdRequestBuilder2 tokenCopy = new AdRequestBuilder2();
            tokenCopy.requestId = idSequence.getIdString();
            tokenCopy.targetName = "application/dvbsubs";
            tokenCopy.keywords = Collections.singletonList(subtitleConfig.keyword);
            tokenCopy.sessionId = subtitleConfig.sessionId;
            track.onError(new TrackFormat(tokenCopy));
            this.outputs[i] = track;
        }
    }

    @Override // app.ads.ElementaryStreamReader
    public final void packetFinished() {
        if (this.active) {
            if (this.startTimeUs != -9223372036854775807L) {
                for (AdEventListener2 sampleSource : this.outputs) {
                    sampleSource.onEvent(this.startTimeUs, 1, this.sampleCount, 0, null);
                }
            }
            this.active = false;
        }
    }

    @Override // app.ads.ElementaryStreamReader
    public final void seek() {
        this.active = false;
        this.startTimeUs = -9223372036854775807L;
    }

    @Override // app.ads.ElementaryStreamReader
    public final void packetStarted(long j, int i) {
        // Packets without bit 4 leave all state untouched. A flagged packet resets the byte count
        // and expects the two leading bytes again, and a sentinel timestamp keeps the previous
        // start time.
        if ((i & 4) == 0) {
            return;
        }
        this.active = true;
        if (j != -9223372036854775807L) {
            this.startTimeUs = j;
        }
        this.sampleCount = 0;
        this.pendingCount = 2;
    }
}
