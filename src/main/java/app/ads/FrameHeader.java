/*
 * Decodes a 32-bit MPEG audio frame header into version, a mimeTypes entry, sample rate, bitrate,
 * samples per frame, frame size and channel count. parseHeader returns false without touching any
 * field when the sync word is missing or a version, layer, bitrate or sample-rate code is
 * reserved.
 */
package app.ads;

public final class FrameHeader {
  public int version;
  public String layer;
  public int bitrateIndex;
  public int sampleRateIndex;
  public int sampleRate;
  public int frameSize;
  public int channelMode;

  /**
   * Updates the data for this frame header.
   */
  public final boolean parseHeader(int header) {
    if (!MpegFrameHeader.hasSyncWord(header)) {
      return false;
    }
    // Bits 19-20 are the version code. Code 1 is rejected, code 3 keeps the table sample rate, and
    // codes 2 and 0 halve and quarter it below.
    int versionId = header >>> 19 & 3;
    if (versionId == 1) {
      return false;
    }

    // The layer code is inverted, with 3 meaning layer 1, which is why mimeTypes is indexed by 3 -
    // layerId.
    int layerId = header >>> 17 & 3;
    if (layerId == 0) {
      return false;
    }

    // Rejecting 0 and 15 keeps every bitrateId - 1 lookup below within 0..13.
    int bitrateId = header >>> 12 & 15;
    if (bitrateId == 0 || bitrateId == 15) {
      return false;
    }

    int sampleRateId = header >>> 10 & 3;
    if (sampleRateId == 3) {
      return false;
    }

    this.version = versionId;
    this.layer = MpegFrameHeader.mimeTypes[3 - layerId];
    this.sampleRate = MpegFrameHeader.sampleRates[sampleRateId];
    if (versionId == 2) {
      this.sampleRate /= 2;
    } else if (versionId == 0) {
      this.sampleRate /= 4;
    }

    int paddingBit = (header >>> 9) & 0x1;
    this.sampleRateIndex = MpegFrameHeader.samplesPerFrame(versionId, layerId);
    if (layerId == 3) {
      // Layer 1
      this.bitrateIndex = (versionId == 3 ? MpegFrameHeader.bitrateTableLayer1[bitrateId - 1]
          : MpegFrameHeader.bitrateTableLsfLayer2[bitrateId - 1]);
      // With a bitrateIndex of 384000 and a sampleRate of 48000, this gives (96 + padding) * 4,
      // which is 384 or 388.
      this.frameSize = (12 * bitrateIndex / sampleRate + paddingBit) * 4;
    } else {
      // Layer 2 or 3
      if (versionId == 3) {
        int bitRateTable;
        if (layerId != 2) {
          bitRateTable = MpegFrameHeader.bitrateTableLayer2[bitrateId - 1];
        } else {
          bitRateTable = MpegFrameHeader.bitrateTableLayer3[bitrateId - 1];
        }
        this.bitrateIndex = bitRateTable;
        // With 128000 at 44100, 144 * 128000 / 44100 truncates to 417, and the padding bit is then
        // added.
        this.frameSize = 144 * bitrateIndex / sampleRate + paddingBit;
      } else {
        this.bitrateIndex = MpegFrameHeader.bitrateTableLsfLayer3[bitrateId - 1];
        // LSF Layer 2.5 or 3
        int sampleCoefficient = layerId == 1 ? 72 : 144;
        this.frameSize = sampleCoefficient * bitrateIndex / sampleRate + paddingBit;
      }
    }
    // Mode bits 6-7 equal to 3 give one channel, and every other mode gives 2.
    this.channelMode = ((header >> 6) & 3) == 3 ? 1 : 2;
    return true;
  }
}
