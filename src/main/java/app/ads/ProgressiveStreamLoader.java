/*
 * Loads a progressive media stream from uri in passes. Each pass opens dataSource at the offset
 * held in positionHolder and turns the ICY response headers into the owning period's
 * IcyHeaderData. It then has extractorHolder pick an extractor and reads until the extractor
 * returns a nonzero result or the load is cancelled. When a metadata interval header is present,
 * the input is wrapped in IcyDataSource, which calls back onIcyMetadata, and each block is written
 * to a dedicated sample queue. loadCondition gates every read. Failures close the source and are
 * rethrown unchecked.
 */
package app.ads;

import android.net.Uri;
import android.util.Log;
import app.util.ThreadUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ProgressiveStreamLoader implements LoadJob.Loadable, IcyDataSource.Listener {
    /**
     * This is set only when a pass takes the metadata-interval path, and onIcyMetadata depends on
     * that having happened.
     */
    public AdEventListener2 pendingOutput;
    /**
     * Replaced at the start of each pass with a spec for that pass's start offset.
     */
    public DataSpec dataSpec;
    public final CountingDataSource dataSource;
    public final ProgressivePeriod owner;
    public final ExtractorSelector extractorHolder;
    public final ExtractorOutput listener;
    public final Uri uri;
    /**
     * Starts true so that only the first pass seeks the extractor. It is cleared right after that
     * seek.
     */
    public boolean pendingSeek;
    public boolean metadataSeen;
    /**
     * Holds -1 while the length is unknown. After open it holds the opened length plus the start
     * offset.
     */
    public long length;
    public long readPosition;
    public final Counter positionHolder;
    public final ConditionVariable2 loadCondition;
    public final long loadId;
    /**
     * Marked volatile because cancelLoad may run on another thread. load reads it only between
     * reads, so a wait on loadCondition or a read in progress is not cut short by it.
     */
    public volatile boolean cancelled;

    public ProgressiveStreamLoader(ProgressivePeriod streamingMediaPeriod, Uri uri, MediaSourceListener mediaSourceListener, ExtractorSelector extractorSelector, ExtractorOutput extractorOutput, ConditionVariable2 conditionVariable2) {
        this.owner = streamingMediaPeriod;
        this.uri = uri;
        this.dataSource = new CountingDataSource(mediaSourceListener);
        this.extractorHolder = extractorSelector;
        this.listener = extractorOutput;
        this.loadCondition = conditionVariable2;
        this.positionHolder = new Counter();
        this.pendingSeek = true;
        this.length = -1L;
        // Each loader takes the next value of the shared ExtraParams.nextLoadId.
        this.loadId = ExtraParams.nextLoadId.getAndIncrement();
        // Building the spec up front means dataSpec is never null before load runs.
        this.dataSpec = buildDataSpec(0L);
    }

    public final DataSpec buildDataSpec(long j) {
        Collections.emptyMap();
        Uri uri = this.uri;
        Map<String, String> headers = ProgressivePeriod.ICY_HEADERS;
        // A null uri fails here, on every call, before any spec is built.
        if (uri == null) {
            throw new IllegalStateException("The uri must be set.");
        }
        // j is the only argument that changes between calls. Every other argument, including
        // ICY_HEADERS, is the same each time.
        return new DataSpec(uri, 0L, 1, headers, j, -1L, 6);
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    /**
     * The ICY track gets each metadata block as one key-frame sample, at the seek time for the first
     * block and at the largest queued time (not before the seek time) after it.
     */
    @Override
    public final void onIcyMetadata(ByteBuffer2 metadata) {
        long timeUs = !this.metadataSeen ? this.readPosition : Math.max(this.owner.getLargestQueuedTimestampUs(), this.readPosition);
        int length = metadata.remaining();
        AdEventListener2 output = this.pendingOutput;
        // Throws if no metadata sample queue was created, which happens only when a pass saw a
        // positive metadata interval.
        ThreadUtils.checkNotNull(output);
        output.onStart(metadata, length);
        output.onEvent(timeUs, 1, length, 0, null);
        // Once set, later blocks are timed from the largest queued timestamp.
        this.metadataSeen = true;
    }

    public final void load() {
        try {
            // Each pass reopens the source, so a result of 1 resumes from the updated
            // positionHolder instead of continuing the old connection.
            while (!this.cancelled) {
                int result = 0;
                try {
                    // j starts as the offset held in positionHolder and is used for this pass's
                    // data spec and seek.
                    long j = this.positionHolder.value;
                    DataSpec buildDataSpec = buildDataSpec(j);
                    this.dataSpec = buildDataSpec;
                    long openedLength = this.dataSource.open(buildDataSpec);
                    this.length = openedLength;
                    // An unknown length stays -1. For example, 5000 opened at offset 2000 gives a
                    // length of 7000.
                    if (openedLength != -1L) {
                        this.length = openedLength + j;
                    }
                    ProgressivePeriod streamingMediaPeriod = this.owner;
                    Map<String, List<String>> headers = this.dataSource.getResponseHeaders();
                    boolean hasIcyData = false;
                    int bitrate = -1;
                    List<String> bitrateHeader = headers.get("");
                    if (bitrateHeader != null) {
                        String value = bitrateHeader.get(0);
                        try {
                            // The parsed number is multiplied by 1000, so "128" becomes 128000. If
                            // parsing fails, bitrate keeps -1 and the header does not set
                            // hasIcyData.
                            bitrate = Integer.parseInt(value) * 1000;
                            if (bitrate > 0) {
                                hasIcyData = true;
                            } else {
                                Log.w("IcyHeaders", "Invalid bitrate: " + value);
                                bitrate = -1;
                            }
                        } catch (NumberFormatException e) {
                            Log.w("IcyHeaders", "Invalid bitrate header: " + value);
                        }
                    }
                    // A header that is merely present sets hasIcyData, whatever its text.
                    List<String> genreHeader = headers.get("icy-genre");
                    String genre = null;
                    if (genreHeader != null) {
                        genre = genreHeader.get(0);
                        hasIcyData = true;
                    }
                    List<String> secondaryHeader = headers.get("");
                    String secondaryValue = null;
                    if (secondaryHeader != null) {
                        secondaryValue = secondaryHeader.get(0);
                        hasIcyData = true;
                    }
                    List<String> tertiaryHeader = headers.get("");
                    String tertiaryValue = null;
                    if (tertiaryHeader != null) {
                        tertiaryValue = tertiaryHeader.get(0);
                        hasIcyData = true;
                    }
                    List<String> flagHeader = headers.get("");
                    boolean enabled = false;
                    if (flagHeader != null) {
                        // Only the exact text "1" makes enabled true.
                        enabled = flagHeader.get(0).equals("1");
                        hasIcyData = true;
                    }
                    List<String> intervalHeader = headers.get("icy-metaint");
                    int metadataInterval = -1;
                    if (intervalHeader != null) {
                        String value = intervalHeader.get(0);
                        try {
                            // Only a positive interval counts, so "16000" is used, while "0" or
                            // text that does not parse leaves -1.
                            metadataInterval = Integer.parseInt(value);
                            if (metadataInterval > 0) {
                                hasIcyData = true;
                            } else {
                                Log.w("IcyHeaders", "Invalid metadata interval: " + value);
                                metadataInterval = -1;
                            }
                        } catch (NumberFormatException e) {
                            Log.w("IcyHeaders", "Invalid metadata interval: " + value);
                        }
                    }
                    // The owner's entry is replaced on every pass and set back to null when no ICY
                    // header was found.
                    streamingMediaPeriod.metadataEntry = hasIcyData
                            ? new IcyHeaderData(bitrate, genre, secondaryValue, tertiaryValue, enabled, metadataInterval)
                            : null;
                    ByteReader input = this.dataSource;
                    // Metadata blocks are split out only when the owner holds a valid interval.
                    if (this.owner.metadataEntry != null && this.owner.metadataEntry.metadataInterval != -1) {
                        input = new IcyDataSource(this.dataSource, this.owner.metadataEntry.metadataInterval, this);
                        // The sample queue is created and handed ICY_FORMAT before any block can
                        // arrive through the wrapped input.
                        AdEventListener2 adEventListener2 = this.owner.createSampleQueue(new CacheKey3(0, true));
                        this.pendingOutput = adEventListener2;
                        TrackFormat trackFormat = ProgressivePeriod.ICY_FORMAT;
                        ((SampleQueue) adEventListener2).onError(trackFormat);
                    }
                    // The extractor is chosen from the wrapped or raw input, with freshly fetched
                    // headers, the start offset and the computed length.
                    this.extractorHolder.selectExtractor(input, this.uri, this.dataSource.getResponseHeaders(), j, this.length, this.listener);
                    if (this.owner.metadataEntry != null) {
                        StreamExtractor extractor = this.extractorHolder.extractor;
                        // When any ICY header is present, an Mp3Extractor is switched to
                        // constant-bitrate seeking.
                        if (extractor instanceof Mp3Extractor) {
                            ((Mp3Extractor) extractor).useConstantBitrateSeeking = true;
                        }
                    }
                    if (this.pendingSeek) {
                        StreamExtractor extractor = this.extractorHolder.extractor;
                        if (extractor == null) {
                            throw new NullPointerException();
                        }
                        // Seeks to the start offset and readPosition. This happens only on the
                        // first pass.
                        extractor.seek(j, this.readPosition);
                        this.pendingSeek = false;
                    }
                    while (result == 0 && !this.cancelled) {
                        try {
                            ConditionVariable2 conditionVariable2 = this.loadCondition;
                            synchronized (conditionVariable2) {
                                // Blocks until another thread opens loadCondition. The cancelled
                                // flag is not checked while waiting.
                                while (!conditionVariable2.isOpen) {
                                    conditionVariable2.wait();
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interrupt while waiting is rethrown as InterruptedIOException.
                            throw new InterruptedIOException();
                        }
                        StreamExtractor extractor = this.extractorHolder.extractor;
                        if (extractor == null) {
                            throw new NullPointerException();
                        }
                        PeekableInput extractorInput = this.extractorHolder.seeker;
                        if (extractorInput == null) {
                            throw new NullPointerException();
                        }
                        // Each read may advance positionHolder. A result of 0 means keep reading
                        // in this pass.
                        result = extractor.read(extractorInput, this.positionHolder);
                        long durationUs = this.extractorHolder.getDurationUs();
                        // For example, with an owner duration of 1000000 and j of 0, a reported
                        // 1500000 closes the gate, posts continueLoadingRunnable, and raises j so
                        // the next trigger needs more than 2500000.
                        if (durationUs > this.owner.durationUs + j) {
                            this.loadCondition.close();
                            this.owner.handler.post(this.owner.continueLoadingRunnable);
                            j = durationUs;
                        }
                    }
                } catch (Throwable th) {
                    // On failure, unless the last result was 1, positionHolder takes the
                    // extractor's reported duration when it is known. The source is then closed
                    // and the error rethrown.
                    if (result != 1 && this.extractorHolder.getDurationUs() != -1L) {
                        this.positionHolder.value = this.extractorHolder.getDurationUs();
                    }
                    BuildInfo.closeQuietly(this.dataSource);
                    throw th;
                }
                // A result of 1 restarts loading from the position in positionHolder.
                if (result != 1) {
                    // When the result is not 1, positionHolder takes the extractor's reported
                    // duration if it is known.
                    if (this.extractorHolder.getDurationUs() != -1L) {
                        this.positionHolder.value = this.extractorHolder.getDurationUs();
                    }
                } else {
                    result = 0;
                }
                try {
                    this.dataSource.upstream.maybeThrow();
                } catch (IOException e) {
                    // Errors while closing are ignored.
                }
                // Any nonzero result other than 1 ends loading. A result of 0, reached through
                // cancellation, leaves the outer loop to exit on its own check.
                if (result != 0) {
                    return;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow throws by itself. The throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
