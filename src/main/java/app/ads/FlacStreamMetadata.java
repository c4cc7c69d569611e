/*
 * Holds the parameters of a FLAC stream-info block, either read from raw header bits or passed in
 * directly, together with sample-rate and bit-depth codes derived from them. The bit-reading
 * constructor leaves the seek table and the comments null. copyWithSeekTable and
 * createVorbisComments supply those values for instances built with the field constructor.
 * Duration, sample index and an audio/flac TrackFormat are all derived from the stored fields.
 */
package app.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlacStreamMetadata {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final int channelCount;
    public final int bitsPerSample;
    public final int bitDepthCode;
    public final long totalSamples;
    public final LongArrayPair seekTable;
    public final ElementArray vorbisComments;

    /**
     * Maps a sample rate in Hz to a code, so 44100 gives 9; any rate not listed, including 0,
     * gives -1.
     */
    public static int toSampleRateCode(int sampleRate) {
        switch (sampleRate) {
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 88200:
                return 1;
            case 96000:
                return 11;
            case 176400:
                return 2;
            case 192000:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Maps bits per sample to a code, so 16 gives 4 and 24 gives 6; any other depth gives -1.
     */
    public static int toBitDepthCode(int bitDepth) {
        switch (bitDepth) {
            case 8:
                return 1;
            case 12:
                return 2;
            case 16:
                return 4;
            case 20:
                return 5;
            case 24:
                return 6;
            default:
                return -1;
        }
    }

    /**
     * Returns null when both lists are empty or nothing survives parsing. Otherwise the parsed
     * comments come first, followed by all picture frames, each in input order.
     */
    public static ElementArray createVorbisComments(List<String> vorbisComments, List<PictureFrame> pictureFrames) {
        if (vorbisComments.isEmpty() && pictureFrames.isEmpty()) {
            return null;
        }
        List comments = new ArrayList();
        for (int i = 0; i < vorbisComments.size(); i++) {
            String vorbisComment = (String) vorbisComments.get(i);
            // An entry is kept only when the split on "=" yields exactly two parts; any other
            // entry is logged and skipped.
            String[] keyAndValue = BuildInfo.split(vorbisComment, "=");
            if (keyAndValue.length != 2) {
                String valueOf = String.valueOf(vorbisComment);
                Log.w("FlacStreamMetadata", valueOf.length() != 0 ? "Failed to parse Vorbis comment: ".concat(valueOf) : new String("Failed to parse Vorbis comment: "));
            } else {
                comments.add(new VorbisComment(keyAndValue[0], keyAndValue[1]));
            }
        }
        // Picture frames are added unconditionally, so pictures with no valid comments still give
        // a non-null result.
        comments.addAll(pictureFrames);
        return comments.isEmpty() ? null : new ElementArray(comments);
    }

    /**
     * The two codes are derived here, so they always match the rate and depth passed in.
     */
    public FlacStreamMetadata(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples, LongArrayPair seekTable, ElementArray vorbisComments) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = toSampleRateCode(sampleRate);
        this.channelCount = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitDepthCode = toBitDepthCode(bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.vorbisComments = vorbisComments;
    }

    /**
     * Reads 16+16+24+24+20+3+5+4+32 bits, 144 in all, which is 18 bytes starting at byte
     * bitArrayOffset; headerBytes must be long enough to hold them.
     */
    public FlacStreamMetadata(byte[] headerBytes, int bitArrayOffset) {
        BitReader scratch = new BitReader(headerBytes, headerBytes.length);
        // The offset is given in bytes, but the reader's position is counted in bits.
        scratch.setPosition(bitArrayOffset * 8);
        this.minBlockSize = scratch.readBits(16);
        this.maxBlockSize = scratch.readBits(16);
        this.minFrameSize = scratch.readBits(24);
        this.maxFrameSize = scratch.readBits(24);
        this.sampleRate = scratch.readBits(20);
        this.sampleRateCode = toSampleRateCode(this.sampleRate);
        // Channel count and bit depth are stored minus one, so a field value of 1 means 2 channels
        // and 15 means 16 bits.
        this.channelCount = scratch.readBits(3) + 1;
        this.bitsPerSample = scratch.readBits(5) + 1;
        this.bitDepthCode = toBitDepthCode(this.bitsPerSample);
        // Total samples is a 36-bit field: the 4 high bits are read first, then the 32 low bits,
        // and both go to BuildInfo.combine.
        this.totalSamples = BuildInfo.combine(scratch.readBits(4), scratch.readBits(32));
        this.seekTable = null;
        this.vorbisComments = null;

    }

    public final long getDurationUs() {
        // With zero samples the constant is returned and no division happens; otherwise 441000
        // samples at 44100 Hz give 10000000 microseconds.
        return this.totalSamples == 0 ? -9223372036854775807L : (this.totalSamples * 1000000) / ((long) this.sampleRate);
    }

    public final long getSampleIndex(long timeUs) {
        // Multiplies the rate by the time and divides by one million, then passes the result to
        // constrainValue with bounds 0 and totalSamples - 1; 1500000 microseconds at 48000 Hz
        // gives 72000.
        return BuildInfo.constrainValue((((long) this.sampleRate) * timeUs) / 1000000, 0, this.totalSamples - 1);
    }

    public final TrackFormat buildFormat(byte[] mediadata, ElementArray metadata) {
        // Writes 0x80 into byte 4 of the caller's array in place, so the array must have at least
        // five bytes.
        mediadata[4] = Byte.MIN_VALUE;
        // A non-positive max frame size becomes -1; a positive one is stored as is in the
        // builder's timeoutMillis slot.
        int bitrate = this.maxFrameSize <= 0 ? -1 : this.maxFrameSize;
        if (this.vorbisComments != null) {
            // The stored comments are merged with the given metadata; when there are none, the
            // argument passes through unchanged.
            metadata = this.vorbisComments.merge(metadata);
        }
        AdRequestBuilder2 formatBuilder = new AdRequestBuilder2();
        formatBuilder.targetName = "audio/flac";
        formatBuilder.timeoutMillis = bitrate;
        formatBuilder.anchorIndex = this.channelCount;
        formatBuilder.scale = this.sampleRate;
        // The one-element list holds the same array that was changed above, not a copy.
        formatBuilder.keywords = Collections.singletonList(mediadata);
        formatBuilder.trackingInfo = metadata;
        return new TrackFormat(formatBuilder);
    }

    public final ElementArray mergeVorbisComments(ElementArray other) {
        return this.vorbisComments == null ? other : this.vorbisComments.merge(other);
    }

    /**
     * Returns a new instance that keeps every field except the seek table; the field constructor
     * recomputes the two codes.
     */
    public final FlacStreamMetadata copyWithSeekTable(LongArrayPair seekTable) {
        return new FlacStreamMetadata(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRate, this.channelCount, this.bitsPerSample, this.totalSamples, seekTable, this.vorbisComments);
    }
}
