/*
 * Splits an H.265 byte stream into NAL units and groups them into samples for one video track.
 * consume scans each chunk for start codes and feeds the bytes between them to the parameter-set
 * and SEI readers through consumeNalData. At each new start code it ends the previous unit,
 * decides whether a sample boundary was crossed, and starts the next unit. No sample is output
 * until VPS, SPS and PPS have all been collected; the SPS is then parsed once into a track format
 * carrying the three parameter sets. createTracks must run before consume, and seek clears the
 * scanning and sample state.
 */
package app.ads;

import app.util.ThreadUtils;

import android.util.Log;


import java.util.Collections;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class H265Reader implements ElementaryStreamReader {
    /**
     * Each reader collects only the NAL type given to it; the first three are fed only until the
     * format is written.
     */
    public final NalUnitReader vpsReader;
    public final NalUnitReader spsReader;
    public final NalUnitReader ppsReader;
    public final NalUnitReader prefixSeiReader;
    public final NalUnitReader suffixSeiReader;
    public final FrameSink sink;

    /**
     * Time of the current packet, stamped onto each NAL unit as it starts.
     */
    public long timeUs;
    /**
     * Created in createTracks, so consume and consumeNalData need that call first; seek allows it
     * to be null.
     */
    public FrameTimer nalState;
    /**
     * Start-code scanning state kept across calls so that a start code split between chunks is
     * still found; cleared on seek.
     */
    public final boolean[] prefixFlags;
    /**
     * Reused for every SEI unit instead of allocating one per unit.
     */
    public final ByteBuffer2 seiBuffer;

    /**
     * Bytes handed to consume since the last seek. A chunk is counted before it is scanned, so a
     * start code's absolute offset is found by subtracting the bytes that follow it.
     */
    public long bytesConsumed;

    /**
     * Once true, the parameter-set readers get no more data and samples can be output.
     */
    public boolean formatWritten;

    public String trackId;
    public AdEventListener2 output;

    public H265Reader(FrameSink sink) {
        this.sink = sink;
        prefixFlags = new boolean[3];
        vpsReader = new NalUnitReader(32); // VPS
        spsReader = new NalUnitReader(33); // SPS
        ppsReader = new NalUnitReader(34); // PPS
        prefixSeiReader = new NalUnitReader(39); // prefix SEI
        suffixSeiReader = new NalUnitReader(40); // suffix SEI
        timeUs = -9223372036854775807L; // unset
        seiBuffer = new ByteBuffer2();
    }

    @Override
    public final void packetFinished() {
        // Do nothing.
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, IdSequence idSequence) {
        // Must come before getIdString and getId, which throw while no id has been generated.
        idSequence.generateNewId2();
        trackId = idSequence.getIdString();
        AdEventListener2 output = extractorOutput.track(idSequence.getId(), 2); // video track
        this.output = output;
        // The sample state writes to the same track output.
        nalState = new FrameTimer(output);
        sink.initTrack(extractorOutput, idSequence);
    }

    @Override
    public final void packetStarted(long ptsUs, int flags) {
        // An unset timestamp keeps the previous packet's time, so later NAL units inherit it.
        if (ptsUs != -9223372036854775807L) {
            this.timeUs = ptsUs;
        }
    }

    @Override
    public final void consume(ByteBuffer2 data) {
        ThreadUtils.checkNotNull(output);
        while (data.remaining() > 0) {
            int offset = data.position;
            final int limit = data.limit;
            final byte[] dataArray = data.buffer;

            // The whole chunk is counted and passed to the output at once; the loop below only
            // finds NAL boundaries in it.
            bytesConsumed += data.remaining();
            output.onRemoved(data, data.remaining(), 0);
            int nextOffset;
            for (; offset < limit; offset = nextOffset) {
                // Returns the offset of the next start code, or limit when the rest of the chunk
                // has none.
                int nalUnitOffset = NalUtil.findNalUnit(dataArray, offset, limit, prefixFlags);
                if (nalUnitOffset == limit) {
                    // We've scanned to the end of the data without finding the start of another NAL unit.
                    consumeNalData(dataArray, offset, limit);
                    return;
                }

                // A start code is three bytes, so nextOffset is the first header byte and scanning
                // resumes there. The type is in bits one to six of that byte: a header byte of
                // 0x40 gives (0x40 & 0x7e) >> 1 = 32, the VPS type.
                nextOffset = nalUnitOffset + 3;
                // We've seen the start of a NAL unit of the following type.
                int nalType = (dataArray[nextOffset] & 0x7e) >> 1;

                // This is the number of bytes from the current offset to the start of the next NAL unit.
                // It may be negative if the NAL unit started in the previous data passed to consume.
                int lengthToNalUnit = nalUnitOffset - offset;
                // Only bytes inside this chunk are appended; a negative length means the start
                // code straddled two chunks.
                if (lengthToNalUnit > 0) {
                    consumeNalData(dataArray, offset, nalUnitOffset);
                }

                // The number of bytes from the NAL unit start to the end of the given data.
                int bytesWrittenPastPosition = limit - nalUnitOffset;
                // Offset of the start code in the stream: with 150 bytes consumed and 20 bytes
                // from the start code to limit, it is 130.
                long absolutePosition = bytesConsumed - bytesWrittenPastPosition;
                // Bytes of the start code that were already passed to the NAL unit readers.
                int bytesSinceLastNalUnit = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;
                // SEI units ended at this start code are stamped with the current packet time.
                long nalUnitTimeUs = timeUs;

                // End the previous NAL unit in the sample timer.
                if (nalState.readingPrefix && nalState.isFirstSlice) {
                    // The first slice after a run of prefix units joins the sample those units
                    // opened, so only its keyframe status is kept and the prefix run ends.
                    nalState.sampleIsKeyframe = nalState.nalUnitHasKeyframeData;
                    nalState.readingPrefix = false;
                } else if (nalState.isFirstPrefixNalUnit || nalState.isFirstSlice) {
                    // Otherwise a first prefix unit or first slice opens a new sample at the unit
                    // just ended. The previous sample is output only once the format exists, with
                    // the distance from that unit's start to the chunk end: a unit at 100 and a
                    // start code at 130 with 20 bytes after it give 50.
                    if (formatWritten && nalState.readingSample) {
                        nalState.outputSample(
                                (int) (absolutePosition - nalState.nalUnitPosition) + bytesWrittenPastPosition);
                    }
                    // The new sample takes the start, time and keyframe status of the unit that
                    // just ended.
                    nalState.samplePosition = nalState.nalUnitPosition;
                    nalState.sampleTimeUs = nalState.nalUnitTimeUs;
                    nalState.sampleIsKeyframe = nalState.nalUnitHasKeyframeData;
                    nalState.readingSample = true;
                }

                // Parameter-set readers are ended, and later restarted, only while the format is
                // still missing.
                if (!formatWritten) {
                    vpsReader.endNalUnit(bytesSinceLastNalUnit);
                    spsReader.endNalUnit(bytesSinceLastNalUnit);
                    ppsReader.endNalUnit(bytesSinceLastNalUnit);
                    // The format is built from the first complete VPS, SPS and PPS, joined in that
                    // order as the track's initialization data.
                    if (vpsReader.isComplete && spsReader.isComplete && ppsReader.isComplete) {
                        AdEventListener2 trackOutput = output;
                        String trackId = this.trackId;
                        int headerDataLength = vpsReader.nalLength + spsReader.nalLength + ppsReader.nalLength;
                        byte[] headerData = new byte[headerDataLength];
                        System.arraycopy(vpsReader.nalData, 0, headerData, 0, vpsReader.nalLength);
                        System.arraycopy(spsReader.nalData, 0, headerData, vpsReader.nalLength, spsReader.nalLength);
                        System.arraycopy(ppsReader.nalData, 0, headerData, vpsReader.nalLength + spsReader.nalLength,
                                ppsReader.nalLength);
                        // Only the SPS is parsed. The 44 skipped bits are the five leading bytes
                        // the SEI path also skips, plus the four-bit parameter set id.
                        NalBitReader bitArray = new NalBitReader(spsReader.nalData, 0, spsReader.nalLength);

                        // Parse the SPS array.
                        bitArray.skipBits(44); // NAL header and sps_video_parameter_set_id
                        int spsMaxSubLayersMinus1 = bitArray.readBits(3);
                        bitArray.skipBit(); // sps_temporal_id_nesting_flag
                        int generalProfileSpace = bitArray.readBits(2);
                        boolean generalTierFlag = bitArray.readBit();
                        int generalProfileIdc = bitArray.readBits(5);
                        int generalProfileCompatibilityFlags = 0;
                        // Bit i of the mask holds the i-th flag read, so the first flag lands in
                        // bit 0.
                        for (int i = 0; i < 32; i++) {
                            if (bitArray.readBit()) {
                                generalProfileCompatibilityFlags |= (1 << i);
                            }
                        }
                        // Six raw bytes of constraint flags are kept for the codec string.
                        int[] generalConstraintsFlags = new int[6];
                        for (int i = 0; i < 6; i++) {
                            generalConstraintsFlags[i] = bitArray.readBits(8);
                        }
                        int generalLevelIdc = bitArray.readBits(8);
                        int toSkip = 0;
                        // All per-sub-layer presence flags come first; each set profile flag
                        // stands for 89 bits of data and each level flag for 8, skipped together
                        // afterwards.
                        for (int i = 0; i < spsMaxSubLayersMinus1; i++) {
                            if (bitArray.readBit()) {
                                toSkip += 89;
                            }
                            if (bitArray.readBit()) {
                                toSkip += 8;
                            }
                        }
                        bitArray.skipBits(toSkip);
                        // Reserved two-bit slots fill the flag pairs up to eight sub-layers: with
                        // spsMaxSubLayersMinus1 = 2 this skips (8 - 2) * 2 = 12 bits.
                        if (spsMaxSubLayersMinus1 > 0) {
                            bitArray.skipBits((8 - spsMaxSubLayersMinus1) * 2);
                        }
                        bitArray.readUnsignedExpGolomb(); // seq_parameter_set_id
                        int chromaFormatIdc = bitArray.readUnsignedExpGolomb();
                        // The flag exists only for 4:4:4 chroma.
                        if (chromaFormatIdc == 3) {
                            bitArray.skipBit(); // separate_colour_plane_flag
                        }
                        int picWidthInLumaSamples = bitArray.readUnsignedExpGolomb();
                        int picHeightInLumaSamples = bitArray.readUnsignedExpGolomb();
                        // Cropping offsets are in chroma units, doubled horizontally for 4:2:0 and
                        // 4:2:2 and vertically for 4:2:0 only: a 1088-high 4:2:0 picture with
                        // bottom offset 4 becomes 1088 - 4 * 2 = 1080.
                        if (bitArray.readBit()) {
                            int confWinLeftOffset = bitArray.readUnsignedExpGolomb();
                            int confWinRightOffset = bitArray.readUnsignedExpGolomb();
                            int confWinTopOffset = bitArray.readUnsignedExpGolomb();
                            int confWinBottomOffset = bitArray.readUnsignedExpGolomb();
                            int subWidthC = 1;
                            int subHeightC = 1;
                            if (chromaFormatIdc == 1) {
                                subWidthC = 2;
                                subHeightC = 2;
                            } else if (chromaFormatIdc == 2) {
                                subWidthC = 2;
                            }
                            picWidthInLumaSamples -= (confWinLeftOffset + confWinRightOffset) * subWidthC;
                            picHeightInLumaSamples -= (confWinTopOffset + confWinBottomOffset) * subHeightC;
                        }
                        bitArray.readUnsignedExpGolomb(); // bit_depth_luma_minus8
                        bitArray.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
                        // Kept because it sizes the long-term reference entries below.
                        int log2MaxPicOrderCntLsbMinus4 = bitArray.readUnsignedExpGolomb();
                        // Without this flag only the highest sub-layer's three values are coded,
                        // so the loop starts at spsMaxSubLayersMinus1 and runs once.
                        boolean spsSubLayerOrderingInfoPresentFlag = bitArray.readBit();
                        for (
                                int i = spsSubLayerOrderingInfoPresentFlag ? 0 : spsMaxSubLayersMinus1;
                                i <= spsMaxSubLayersMinus1;
                                i++) {
                            bitArray.readUnsignedExpGolomb(); // sps_max_dec_pic_buffering_minus1
                            bitArray.readUnsignedExpGolomb(); // sps_max_num_reorder_pics
                            bitArray.readUnsignedExpGolomb(); // sps_max_latency_increase_plus1
                        }
                        bitArray.readUnsignedExpGolomb(); // log2_min_luma_coding_block_size_minus3
                        bitArray.readUnsignedExpGolomb(); // log2_diff_max_min_luma_coding_block_size
                        bitArray.readUnsignedExpGolomb(); // log2_min_luma_transform_block_size_minus2
                        bitArray.readUnsignedExpGolomb(); // log2_diff_max_min_luma_transform_block_size
                        bitArray.readUnsignedExpGolomb(); // max_transform_hierarchy_depth_inter
                        bitArray.readUnsignedExpGolomb(); // max_transform_hierarchy_depth_intra
                        if (bitArray.readBit()) { // scaling_list_enabled_flag
                            if (bitArray.readBit()) { // sps_scaling_list_data_present_flag
                                for (int sizeId = 0; sizeId < 4; sizeId++) {
                                    // For the largest size only matrices 0 and 3 are coded, hence
                                    // the step of 3.
                                    for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                                        boolean scalingListPredModeFlag = bitArray.readBit();
                                        if (!scalingListPredModeFlag) {
                                            bitArray.readUnsignedExpGolomb(); // scaling_list_pred_matrix_id_delta
                                        } else {
                                            // 16 coefficients for size 0 and 64 for every larger
                                            // size; sizes above 1 also carry a DC value first.
                                            int coefNum = Math.min(64, 1 << (4 + (sizeId << 1)));
                                            if (sizeId > 1) {
                                                bitArray.skipSignedExpGolomb(); // scaling_list_dc_coef_minus8
                                            }
                                            for (int i = 0; i < coefNum; i++) {
                                                bitArray.skipSignedExpGolomb(); // scaling_list_delta_coef
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        bitArray.skipBits(2); // amp_enabled_flag, sample_adaptive_offset_enabled_flag
                        if (bitArray.readBit()) { // pcm_enabled_flag
                            bitArray.skipBits(8);
                            bitArray.readUnsignedExpGolomb(); // pcm_sample_bit_depth_luma_minus1
                            bitArray.readUnsignedExpGolomb(); // pcm_sample_bit_depth_chroma_minus1
                            bitArray.skipBit(); // pcm_loop_filter_disabled_flag
                        }
                        // Each set is either predicted from the one before or coded explicitly;
                        // only the explicit form updates previousNumDeltaPocs.
                        int numShortTermRefPicSets = bitArray.readUnsignedExpGolomb();
                        boolean interRefPicSetPredictionFlag = false;
                        int previousNumDeltaPocs = 0;
                        for (int i = 0; i < numShortTermRefPicSets; i++) {
                            // The flag starts false and is not read for the first set, so the
                            // first set is always explicit.
                            if (i != 0) {
                                interRefPicSetPredictionFlag = bitArray.readBit();
                            }
                            if (interRefPicSetPredictionFlag) {
                                bitArray.skipBit(); // delta_rps_sign
                                bitArray.readUnsignedExpGolomb(); // abs_delta_rps_minus1
                                // One entry per delta POC of the reference set plus one, hence j
                                // <= previousNumDeltaPocs.
                                for (int j = 0; j <= previousNumDeltaPocs; j++) {
                                    if (bitArray.readBit()) { // used_by_curr_pic_flag[j]
                                        bitArray.skipBit(); // use_delta_flag[j]
                                    }
                                }
                            } else {
                                int numNegativePics = bitArray.readUnsignedExpGolomb(); // num_negative_pics
                                int numPositivePics = bitArray.readUnsignedExpGolomb(); // num_positive_pics
                                previousNumDeltaPocs = numNegativePics + numPositivePics;
                                for (int j = 0; j < numNegativePics; j++) {
                                    bitArray.readUnsignedExpGolomb(); // delta_poc_s0_minus1[j]
                                    bitArray.skipBit(); // used_by_curr_pic_s0_flag[j]
                                }
                                for (int j = 0; j < numPositivePics; j++) {
                                    bitArray.readUnsignedExpGolomb(); // delta_poc_s1_minus1[j]
                                    bitArray.skipBit(); // used_by_curr_pic_s1_flag[j]
                                }
                            }
                        }
                        if (bitArray.readBit()) { // long_term_ref_pics_present_flag
                            // Each entry is the POC LSB field of log2MaxPicOrderCntLsbMinus4 + 4
                            // bits plus one flag: a value of 4 skips 9 bits per entry.
                            for (int i = 0, count = bitArray.readUnsignedExpGolomb(); i < count; i++) {
                                // lt_ref_pic_poc_lsb_sps and used_by_curr_pic_lt_sps_flag
                                bitArray.skipBits(log2MaxPicOrderCntLsbMinus4 + 5);
                            }
                        }
                        bitArray.skipBits(2); // sps_temporal_mvp_enabled_flag, strong_intra_smoothing_enabled_flag
                        // Square pixels unless the VUI gives a ratio.
                        float pixelWidthHeightRatio = 1;
                        if (bitArray.readBit()) { // vui_parameters_present_flag
                            if (bitArray.readBit()) { // aspect_ratio_info_present_flag
                                int aspectRatioIdc = bitArray.readBits(8);
                                if (aspectRatioIdc == 255) { // Extended_SAR
                                    int sarWidth = bitArray.readBits(16);
                                    int sarHeight = bitArray.readBits(16);
                                    // A zero width or height leaves the ratio at 1 instead of
                                    // yielding infinity or NaN.
                                    if (sarWidth != 0 && sarHeight != 0) {
                                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                                    }
                                } else if (aspectRatioIdc < 17) {
                                    // Only indices below 17 go through the table; any other value
                                    // is logged and the ratio stays 1.
                                    pixelWidthHeightRatio = NalUtil.ASPECT_RATIO_TABLE[aspectRatioIdc];
                                } else {
                                    Log.w("H265Reader", "Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
                                }
                            }
                            if (bitArray.readBit()) { // overscan_info_present_flag
                                bitArray.skipBit(); // overscan_appropriate_flag
                            }
                            if (bitArray.readBit()) { // video_signal_type_present_flag
                                bitArray.skipBits(4); // video_format, video_full_range_flag
                                if (bitArray.readBit()) { // colour_description_present_flag
                                    // colour_primaries, transfer_characteristics and
                                    // matrix_coeffs, eight bits each.
                                    bitArray.skipBits(24);
                                }
                            }
                            if (bitArray.readBit()) { // chroma_loc_info_present_flag
                                bitArray.readUnsignedExpGolomb(); // chroma_sample_loc_type_top_field
                                bitArray.readUnsignedExpGolomb(); // chroma_sample_loc_type_bottom_field
                            }
                            bitArray.skipBit(); // neutral_chroma_indication_flag
                            if (bitArray.readBit()) { // field_seq_flag
                                // Each coded picture is one field, so the frame is twice as tall.
                                picHeightInLumaSamples *= 2;
                            }
                        }
                        // Built from the general profile, tier, compatibility, constraint and
                        // level fields read above.
                        String codecs =
                                CodecUtil.buildHevcCodecString(
                                        generalProfileSpace,
                                        generalTierFlag,
                                        generalProfileIdc,
                                        generalProfileCompatibilityFlags,
                                        generalConstraintsFlags,
                                        generalLevelIdc);
                        AdRequestBuilder2 formatBuilder = new AdRequestBuilder2();
                        formatBuilder.requestId = trackId;
                        formatBuilder.targetName = "video/hevc";
                        formatBuilder.mediationName = codecs;
                        formatBuilder.flags = picWidthInLumaSamples;
                        formatBuilder.widthPixels = picHeightInLumaSamples;
                        formatBuilder.alpha = pixelWidthHeightRatio;
                        // The joined parameter sets go in as a single-entry list.
                        formatBuilder.keywords = Collections.singletonList(headerData);
                        trackOutput.onError(new TrackFormat(formatBuilder));
                        // Nothing in this class clears the flag, not even seek, so the format is
                        // built at most once.
                        formatWritten = true;
                    }
                }

                // Only when endNalUnit returns true is an SEI unit finished; emulation-prevention
                // bytes are removed before the payload goes to the sink.
                if (prefixSeiReader.endNalUnit(bytesSinceLastNalUnit)) {
                    int unescapedLength =
                            NalUtil.unescapeStream(prefixSeiReader.nalData, prefixSeiReader.nalLength);
                    seiBuffer.reset(prefixSeiReader.nalData, unescapedLength);
                    seiBuffer.skipBytes(5); // NAL prefix, nal unit type, nuh layer id, nuh temporal id
                    sink.output(nalUnitTimeUs, seiBuffer);
                }
                // Suffix SEI is handled like prefix SEI, with the same buffer and timestamp.
                if (suffixSeiReader.endNalUnit(bytesSinceLastNalUnit)) {
                    int unescapedLength =
                            NalUtil.unescapeStream(suffixSeiReader.nalData, suffixSeiReader.nalLength);
                    seiBuffer.reset(suffixSeiReader.nalData, unescapedLength);
                    seiBuffer.skipBytes(5); // NAL prefix, nal unit type, nuh layer id, nuh temporal id
                    sink.output(nalUnitTimeUs, seiBuffer);
                }

                // Start the new NAL unit in the sample timer.
                nalState.isFirstSlice = false;
                nalState.isFirstPrefixNalUnit = false;
                nalState.nalUnitTimeUs = timeUs;
                nalState.fillActiveBytes = 0;
                // Kept so a later boundary can size the sample from this unit's start.
                nalState.nalUnitPosition = absolutePosition;
                // Non-slice units other than suffix SEI end a sample being read outside a prefix
                // run, outputting it only once the format exists.
                if (nalType >= 32 && nalType != 40) {
                    if (nalState.readingSample && !nalState.readingPrefix) {
                        if (formatWritten) {
                            nalState.outputSample(bytesWrittenPastPosition);
                        }
                        nalState.readingSample = false;
                    }
                    // Types up to 35 and type 39 open or extend a prefix run; only the first unit
                    // of a run is marked first.
                    if (nalType <= 35 || nalType == 39) {
                        nalState.isFirstPrefixNalUnit = !nalState.readingPrefix;
                        nalState.readingPrefix = true;
                    }
                }
                // Types 16 to 21 carry keyframe data; those and the types up to 9 need their
                // first-slice flag read in consumeNalData.
                boolean isKeyframeNal = nalType >= 16 && nalType <= 21;
                nalState.nalUnitHasKeyframeData = isKeyframeNal;
                nalState.lookingForFirstSliceFlag = isKeyframeNal || nalType <= 9;

                // Each reader is told the new type; parameter-set readers only while the format is
                // missing.
                if (!formatWritten) {
                    vpsReader.startNalUnit(nalType);
                    spsReader.startNalUnit(nalType);
                    ppsReader.startNalUnit(nalType);
                }
                prefixSeiReader.startNalUnit(nalType);
                suffixSeiReader.startNalUnit(nalType);
            }
        }
    }

    @Override
    public final void seek() {
        // formatWritten is not reset, so after a seek samples are output without waiting for new
        // parameter sets.
        bytesConsumed = 0;
        timeUs = -9223372036854775807L;
        NalUtil.clearPrefixFlags(prefixFlags);
        vpsReader.reset();
        spsReader.reset();
        ppsReader.reset();
        prefixSeiReader.reset();
        suffixSeiReader.reset();
        // nalState is null before createTracks, so its flags are reset only when it exists.
        if (nalState != null) {
            nalState.lookingForFirstSliceFlag = false;
            nalState.isFirstSlice = false;
            nalState.isFirstPrefixNalUnit = false;
            nalState.readingSample = false;
            nalState.readingPrefix = false;
        }
    }

    @RequiresNonNull("sampleReader")
    public final void consumeNalData(byte[] dataArray, int startOffset, int endOffset) {
        if (nalState.lookingForFirstSliceFlag) {
            // The first slice flag is the top bit of the byte after the two-byte NAL header.
            int requiredBytes = 2 - nalState.fillActiveBytes;
            // requiredBytes counts header bytes still to pass; if the flag byte is not in this
            // chunk, the bytes seen are added to fillActiveBytes. A chunk with one header byte
            // leaves 1, so in the next chunk the flag byte is at startOffset + 1.
            if (startOffset + requiredBytes < endOffset) {
                nalState.isFirstSlice = (dataArray[startOffset + requiredBytes] & 0x80) != 0;
                nalState.lookingForFirstSliceFlag = false;
            } else {
                nalState.fillActiveBytes += endOffset - startOffset;
            }
        }
        // Same gating as in consume: parameter-set readers see data only until the format is
        // written, SEI readers see all of it.
        if (!formatWritten) {
            vpsReader.appendData(dataArray, startOffset, endOffset);
            spsReader.appendData(dataArray, startOffset, endOffset);
            ppsReader.appendData(dataArray, startOffset, endOffset);
        }
        prefixSeiReader.appendData(dataArray, startOffset, endOffset);
        suffixSeiReader.appendData(dataArray, startOffset, endOffset);
    }
}
