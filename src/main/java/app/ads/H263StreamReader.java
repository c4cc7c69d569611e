/*
 * Parses an MPEG-4 visual elementary stream delivered in chunks. consume scans each chunk for
 * start codes and collects header bytes until the header is complete. It then decodes width,
 * height and pixel aspect ratio and emits one TrackFormat. After that it cuts the stream into
 * samples at start codes and reports each sample's time, flag and size to the track output, while
 * user data units are unescaped and passed to the FrameSink. createTracks must run before consume,
 * packetStarted supplies the time for the sections that follow, and seek clears the scanning
 * state.
 */
package app.ads;

import app.util.ThreadUtils;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;


public final class H263StreamReader implements ElementaryStreamReader {

	/**
	 * Pixel width-to-height ratios indexed by the 4-bit aspect ratio code. Codes 7 to 14 fall
	 * outside the table and keep ratio 1, and code 15 reads an explicit ratio instead.
	 */
	public static final float[] ASPECT_RATIOS = {
		1f,
		1f,
		12f / 11f,
		10f / 11f,
		16f / 11f,
		40f / 33f,
		1f
	};

	public final FrameSink consumer;

	public String sourceId;
	public AdEventListener2 output;

	public PictureState pictureState;

	/**
	 * Scan state passed to NalUtil.findNalUnit on every search, so a start code split across
	 * chunks is still found; seek clears it.
	 */
	public final boolean[] prefixFlags;
	/**
	 * Collects header bytes until formatSent. Its offset field is the current step of the header
	 * state machine in consume, and bits records the buffer length at which the layer header
	 * begins.
	 */
	public final AdtsHeaderBuffer startCodeState;

	/**
	 * Time from the last packetStarted that carried a known time, stamped onto each section
	 * started after it; -9223372036854775807 means no time is known.
	 */
	public long pendingTimeUs;

	public final NalUnitReader userDataReader;

	public final ByteBuffer2 scratch;

	public boolean formatSent;
	/**
	 * Count of every byte passed to consume since the last seek, used to turn offsets within a
	 * chunk into absolute stream positions.
	 */
	public long totalBytes;

	public H263StreamReader(FrameSink consumer) {
		this.consumer = consumer;
		prefixFlags = new boolean[4];
		startCodeState = new AdtsHeaderBuffer();
		pendingTimeUs = -9223372036854775807L;
		userDataReader = new NalUnitReader(178);
		scratch = new ByteBuffer2();
	}

	@Override
	public void seek() {
		// Clears the prefix scan, header collection, current section and user data state, and
		// forgets the pending time. formatSent and the created track are kept.
		NalUtil.clearPrefixFlags(prefixFlags);
		startCodeState.reset();
		if (pictureState != null) {
			pictureState.readingSample = false;
			pictureState.lookingForVopCodingType = false;
			pictureState.sampleIsKeyframe = false;
			pictureState.startCodeValue = -1;
		}
		userDataReader.reset();
		totalBytes = 0;
		pendingTimeUs = -9223372036854775807L;
	}

	@Override
	public void createTracks(ExtractorOutput extractorOutput, IdSequence generator) {
		// The id is advanced before it is read, so this track uses the newly generated id.
		generator.generateNewId2();
		sourceId = generator.getIdString();
		output = extractorOutput.track(generator.getId(), 2);
		// pictureState only exists after this call, which is why consume checks it before doing
		// anything.
		pictureState = new PictureState(output);
		consumer.initTrack(extractorOutput, generator);
	}

	@Override
	public void packetFinished() {
		// Do nothing.
	}

	@Override
	public void packetStarted(long pesTimeUs, int flags) {
		// Packets without a known time keep the previous pendingTimeUs.
		if (pesTimeUs != -9223372036854775807L) {
			pendingTimeUs = pesTimeUs;
		}
	}

	@Override
	public void consume(ByteBuffer2 sc) {
		ThreadUtils.checkNotNull(pictureState);
		ThreadUtils.checkNotNull(output);

		int offset = sc.position;
		int limit = sc.limit;
		final byte[] data = sc.buffer;

		// totalBytes grows by the whole chunk up front, so each start code's absolute position is
		// found later by subtracting the bytes that follow it.
		totalBytes += sc.remaining();
		output.onRemoved(sc, sc.remaining(), 0);
		while (true) {
			// findNalUnit returns limit when no start code begins in the rest of this chunk.
			int startCodeOffset = NalUtil.findNalUnit(data, offset, limit, prefixFlags);
			if (startCodeOffset == limit) {
				// No further start code in this chunk: pass the remaining bytes on.
				if (!formatSent) {
					startCodeState.append(data, offset, limit);
				}
				pictureState.onData(data, offset, limit);
				userDataReader.appendData(data, offset, limit);
				return;
			}

			int nextOffset = startCodeOffset + 3;
			// The byte after the three prefix bytes is the start code value, which drives both the
			// header steps and the sample boundaries.
			int value = sc.buffer[nextOffset] & 0xFF;
			// This is negative when the start code's prefix began in the previous chunk; its
			// magnitude is the number of prefix bytes already appended there.
			int lengthToStartCode = startCodeOffset - offset;

			if (!formatSent) {
				if (lengthToStartCode > 0) {
					startCodeState.append(data, offset, startCodeOffset);
				}
				int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
				// Steps through the header start codes until the header is complete.
				boolean headerComplete = false;
				// Header steps are: 176 starts collection, then 181, then a value of at most 31,
				// then one whose high nibble gives 32. After those, any value other than 179 or
				// 181 is appended, and 179 or 181 completes the header. An unexpected value in
				// steps 1 to 3 resets collection to step 0. Example: the run 176, 181, 1, 32, 178,
				// 179 completes the header at 179.
				switch (startCodeState.offset) {
					case 0:
						if (value == 176) {
							startCodeState.offset = 1;
							startCodeState.enabled = true;
						}
						// Only bytes before startCodeOffset were appended, so the three prefix
						// bytes of this start code are added back; its value byte arrives with the
						// next data.
						startCodeState.append(AdtsHeaderBuffer.START_CODE, 0, 3);
						break;
					case 1:
						if (value == 181) {
							startCodeState.offset = 2;
						} else {
							Log.w("H263Reader", "Unexpected start code value");
							startCodeState.reset();
						}
						startCodeState.append(AdtsHeaderBuffer.START_CODE, 0, 3);
						break;
					case 2:
						if (value > 31) {
							Log.w("H263Reader", "Unexpected start code value");
							startCodeState.reset();
						} else {
							startCodeState.offset = 3;
						}
						startCodeState.append(AdtsHeaderBuffer.START_CODE, 0, 3);
						break;
					case 3:
						if ((value & 0xF0) != 32) {
							Log.w("H263Reader", "Unexpected start code value");
							startCodeState.reset();
						} else {
							// Remembers where the layer header starts in the buffer so the bit
							// parse can skip straight to it.
							startCodeState.bits = startCodeState.length;
							startCodeState.offset = 4;
						}
						startCodeState.append(AdtsHeaderBuffer.START_CODE, 0, 3);
						break;
					default:
						if (value != 179 && value != 181) {
							startCodeState.append(AdtsHeaderBuffer.START_CODE, 0, 3);
						} else {
							// Removes the prefix bytes of the closing start code that were
							// appended from the previous chunk, so the header ends just before
							// that start code. For example, lengthToStartCode of -2 removes 2
							// bytes.
							startCodeState.length -= bytesAlreadyPassed;
							startCodeState.enabled = false;
							headerComplete = true;
						}
						break;
				}
				if (headerComplete) {
					// The header is complete: parse it and output the track format.
					AdEventListener2 adEventListener2 = output;
					int videoObjectLayerId = startCodeState.bits;

					String s = sourceId;
					if (s == null) {
						throw new NullPointerException();
					}
					// The header copy is both the input of the bit parse and the format's
					// initialization data.
					byte[] header = Arrays.copyOf(startCodeState.buffer, startCodeState.length);
					BitReader bitReader = new BitReader(header, header.length);
					// These skips jump to the layer header and past its 4-byte start code. The
					// skips that follow step over fixed-width fields that the format does not
					// carry.
					bitReader.skipBytes(videoObjectLayerId);
					bitReader.skipBytes(4);
					bitReader.skipBit();
					bitReader.skipBits(8);
					// Each readBit here gates an optional group of fields, which is skipped only
					// when the bit is set.
					if (bitReader.readBit()) {
						bitReader.skipBits(4);
						bitReader.skipBits(3);
					}
					int aspectRatioInfo = bitReader.readBits(4);
					float pixelWidthHeightRatio = 1;
					if (aspectRatioInfo == 0x0F) {
						int parWidth = bitReader.readBits(8);
						int parHeight = bitReader.readBits(8);
						if (parHeight == 0) {
							Log.w("H263Reader", "Invalid aspect ratio");
						} else {
							// For example, parWidth 16 and parHeight 9 give about 1.78; a zero
							// height is logged and leaves the ratio at 1.
							pixelWidthHeightRatio = (float) parWidth / parHeight;
						}
					} else {
						if (aspectRatioInfo < ASPECT_RATIOS.length) {
							pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioInfo];
						} else {
							Log.w("H263Reader", "Invalid aspect ratio");
						}
					}
					if (bitReader.readBit()) {
						bitReader.skipBits(2);
						bitReader.skipBits(1);
						if (bitReader.readBit()) {
							bitReader.skipBits(15);
							bitReader.skipBit();
							bitReader.skipBits(15);
							bitReader.skipBit();
							bitReader.skipBits(15);
							bitReader.skipBit();
							bitReader.skipBits(3);
							bitReader.skipBits(11);
							bitReader.skipBit();
							bitReader.skipBits(15);
							bitReader.skipBit();
						}
					}
					int videoObjectLayerShape = bitReader.readBits(2);
					if (videoObjectLayerShape != 0) {
						Log.w("H263Reader", "Unhandled video object layer shape");
					}
					bitReader.skipBit();
					// This 16-bit resolution decides how many bits the fixed increment field
					// occupies.
					int vopTimeIncrementResolution = bitReader.readBits(16);
					bitReader.skipBit();
					if (bitReader.readBit()) {
						if (vopTimeIncrementResolution == 0) {
							Log.w("H263Reader", "Invalid vop_increment_time_resolution");
						} else {
							// Counts the bits needed to hold resolution minus one. Resolution 30
							// gives 29, which needs 5 bits, so 5 bits are skipped; resolution 1
							// gives 0 bits.
							int numBits = 0;
							vopTimeIncrementResolution--;
							while (vopTimeIncrementResolution > 0) {
								numBits++;
								vopTimeIncrementResolution >>= 1;
							}
							bitReader.skipBits(numBits);
						}
					}
					bitReader.skipBit();
					// Width and height are 13-bit fields, each followed by a single bit that is
					// skipped.
					int vopWidth = bitReader.readBits(13);
					bitReader.skipBit();
					int vopHeight = bitReader.readBits(13);
					bitReader.skipBit();
					bitReader.skipBit();
					AdRequestBuilder2 formatBuilder = new AdRequestBuilder2();
					formatBuilder.requestId = s;
					formatBuilder.targetName = "video/mp4v-es";
					// flags receives the width, widthPixels the height, alpha the pixel ratio and
					// keywords the header bytes.
					formatBuilder.flags = vopWidth;
					formatBuilder.widthPixels = vopHeight;
					formatBuilder.alpha = pixelWidthHeightRatio;
					formatBuilder.keywords = Collections.singletonList(header);
					adEventListener2.onError(new TrackFormat(formatBuilder));

					// Once set, header collection stops for the rest of the stream, even after
					// seek, which does not clear this field.
					formatSent = true;
				}
			}

			// Bytes up to the start code belong to the current section and the current user data
			// unit.
			pictureState.onData(data, offset, startCodeOffset);
			int userDataOverlap;
			if (lengthToStartCode > 0) {
				userDataReader.appendData(data, offset, startCodeOffset);
				userDataOverlap = 0;
			} else {
				// When the prefix straddled chunks, its bytes are already in the user data buffer,
				// and the overlap count goes to endNalUnit to account for them.
				userDataOverlap = -lengthToStartCode;
			}
			if (userDataReader.endNalUnit(userDataOverlap)) {
				// A finished user data unit is unescaped in place and wrapped in scratch, which is
				// reused for every unit. It then goes to the FrameSink with the current pending
				// time.
				int unescapedLength = NalUtil.unescapeStream(userDataReader.nalData, userDataReader.nalLength);
				scratch.reset(userDataReader.nalData, unescapedLength);
				consumer.output(pendingTimeUs, scratch);
			}
			// A new user data unit starts only for value 178 when the last prefix byte is 1.
			if (value == 178 && sc.buffer[startCodeOffset + 2] == 1) {
				userDataReader.startNalUnit(178);
			}

			// Example: after 1000 earlier bytes, a 100-byte chunk with a start code at 60 gives
			// totalBytes 1100, 40 bytes past the start code and absolute position 1060.
			int bytesWrittenPastPosition = limit - startCodeOffset;
			long absolutePosition = totalBytes - bytesWrittenPastPosition;
			// A sample is emitted only when the previous start code was 182, the header has been
			// sent, a section was being read and its time is known. Its size runs from
			// samplePosition to this start code.
			if (pictureState.startCodeValue == 182 && formatSent && pictureState.readingSample) {
				if (pictureState.sampleTimeUs != -9223372036854775807L) {
					int sampleFlags = pictureState.sampleIsKeyframe ? 1 : 0;
					int size = (int) (absolutePosition - pictureState.samplePosition);
					pictureState.output.onEvent(pictureState.sampleTimeUs, sampleFlags, size,
						bytesWrittenPastPosition, null);
				}
			}
			// After a 179 start code samplePosition is kept, so the 179 section and the 182
			// section after it are measured as one sample.
			if (pictureState.startCodeValue != 179) {
				pictureState.samplePosition = absolutePosition;
			}
			pictureState.startCodeValue = value;
			pictureState.sampleIsKeyframe = false;
			pictureState.readingSample = value == 182 || value == 179;
			pictureState.lookingForVopCodingType = value == 182;
			pictureState.vopBytesRead = 0;
			// Each new section takes the latest packet time, and its keyframe flag starts false.
			pictureState.sampleTimeUs = pendingTimeUs;

			// Scanning resumes at the value byte, just past this prefix.
			offset = nextOffset;
		}
	}

}
