/*
 * Constant-bitrate seek map over a byte range: positions and times convert linearly as bytes times
 * 8,000,000 divided by bitrate, giving microseconds, and seek targets snap down to whole frames.
 * When the data end is unknown (-1), it reports no duration, is not seekable, and every seek goes
 * back to dataStart.
 */
package app.ads;

public final class ClientConnection implements SeekableTimeline, SeekableSource {
    public final long dataEnd;
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final int frameSize;
    public final int bitrate;

    public ClientConnection(long dataEnd, long dataStart, FrameHeader frameHeader) {
        int i;
        int bitrate = frameHeader.bitrateIndex;
        int headerFrameSize = frameHeader.frameSize;
        this.dataEnd = dataEnd;
        this.dataStart = dataStart;
        // A missing frame size (-1) becomes 1, so seek rounding below then works on single bytes.
        if (headerFrameSize == -1) {
            i = 1;
        } else {
            i = headerFrameSize;
        }
        this.frameSize = i;
        this.bitrate = bitrate;
        if (dataEnd == -1) {
            this.dataSize = -1;
            this.durationUs = -9223372036854775807L;
            return;
        }
        this.dataSize = dataEnd - dataStart;
        // Example: 16,000 bytes at bitrate 128,000 gives 16,000 * 8,000,000 / 128,000 = 1,000,000
        // us.
        this.durationUs = Math.max(0L, this.dataSize) * 8000000L / bitrate;
    }

    public final long getTimeUsAtPosition(long position) {
        return Math.max(0L, position - this.dataStart) * 8000000L / this.bitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getDataEndPosition() {
        return -1;
    }

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1;
    }

    @Override
    public final BinaryPair getSeekPoints(long timeUs) {
        if (this.dataSize == -1) {
            SeekPoint seekPoint = new SeekPoint(0, this.dataStart);
            return new BinaryPair(seekPoint, seekPoint);
        }
        // Example: bitrate 128,000, frameSize 418 and timeUs 1,000,000 give offset 16,000, rounded
        // down to 38 frames = 15,884 bytes. That time, 992,750 us, is before the request, so the
        // next frame 418 bytes later is offered as the second point if it lies before dataEnd.
        long positionOffset = this.bitrate * timeUs / 8000000L;
        long startPadding = (positionOffset / ((long) this.frameSize)) * ((long) this.frameSize);
        long dataSize = this.dataSize;
        if (dataSize != -1) {
            startPadding = Math.min(startPadding, dataSize - ((long) this.frameSize));
        }
        // Clamping first to the last frame start and then to zero keeps the point inside the data
        // even when dataSize is smaller than one frame.
        startPadding = Math.max(startPadding, 0);
        long position = this.dataStart + startPadding;
        long seekTimeUs = getTimeUsAtPosition(position);
        SeekPoint equivalentSeekPoint = new SeekPoint(seekTimeUs, position);
        if (this.dataSize != -1 && seekTimeUs < timeUs) {
            position += (long) this.frameSize;
            if (position < this.dataEnd) {
                return new BinaryPair(equivalentSeekPoint, new SeekPoint(getTimeUsAtPosition(position), position));
            }
        }
        return new BinaryPair(equivalentSeekPoint, equivalentSeekPoint);
    }

    @Override
    public final long seekToUs(long timeUs) {
        return getTimeUsAtPosition(timeUs);
    }
}
