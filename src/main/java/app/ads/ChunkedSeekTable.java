/*
 * Seek table for media stored as fixed-size chunks laid back to back from dataStart. A time maps
 * to a chunk index through the sample rate, and an index maps to a byte offset through
 * bytesPerChunk. A seek returns the chunk at or before the target time, plus the next chunk when
 * the first one starts earlier and is not the last.
 */
package app.ads;

public final class ChunkedSeekTable implements SeekableSource {
  public final ChunkFormat format;
  public final int chunkSize;
  public final long dataStart;
  public final long frameCount;
  public final long durationUs;

  public ChunkedSeekTable(ChunkFormat format, int chunkSize, long dataStart, long dataEnd) {
    this.format = format;
    this.chunkSize = chunkSize;
    this.dataStart = dataStart;
    // Integer division counts whole chunks only, so a partial trailing chunk is dropped.
    frameCount = (dataEnd - dataStart) / format.bytesPerChunk;
    durationUs = getChunkTimeUs(frameCount);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  public final long getChunkTimeUs(long offset) {
    return BuildInfo.scaleLargeTimestamp(offset * chunkSize, 1000000L, format.sampleRate);
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final BinaryPair getSeekPoints(long timeUs) {
    // Example: sampleRate 44100, chunkSize 1024, timeUs 100000 gives 4410000000 / 1024000000 = 4,
    // which is then clamped to between 0 and the last chunk.
    long chunkIdx = BuildInfo.constrainValue(format.sampleRate * timeUs / (chunkSize * 1000000L), 0L, frameCount - 1);
    long seekPoint = dataStart;

    int seekStep = format.bytesPerChunk;

    long chunkTimeUs = getChunkTimeUs(chunkIdx);

    SeekPoint firstSeek = new SeekPoint(chunkTimeUs, seekPoint + seekStep * chunkIdx);

    if (chunkTimeUs >= timeUs || chunkIdx == frameCount - 1) {
      return new BinaryPair(firstSeek, firstSeek);
    }
    long nextIdx = chunkIdx + 1;
    long baseOffset2 = dataStart;

    int seekStep2 = format.bytesPerChunk;

    long nextTimeUs = getChunkTimeUs(nextIdx);

    SeekPoint secondSeek = new SeekPoint(nextTimeUs, baseOffset2 + seekStep2 * nextIdx);
    return new BinaryPair(firstSeek, secondSeek);
  }
}
