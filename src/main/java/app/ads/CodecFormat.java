/*
 * Holds an audio, video or text media format in final fields so it can be turned into an Android
 * MediaFormat, sent through a Parcel, compared and hashed. Numeric fields use -1 (and -1.0f for
 * frame rate and scale) to mean unset, and toMediaFormat skips such values instead of writing
 * them. The static factories fill in those sentinels for the fields a track type does not use and
 * pass everything else to the full constructor. writeToParcel and the Parcel constructor must
 * write and read fields in exactly the same order. The hash is computed once and cached in
 * cachedHash.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import util.text.TextUtils2;

public final class CodecFormat implements Parcelable {
	public static final Parcelable.Creator<CodecFormat> CREATOR = new CodecFormatCreator();

	public final String name;
	public final String codecName;
	public final String mimeType;
	public final String label;
	public final int bitrate;
	public final int maxInputSize;
	public final int width;
	public final int height;
	public final float frameRate;
	public final int rotationDegrees;
	public final float scale;
	public final byte[] extraData;
	public final int encoding;
	public final ColorInfo colorInfo;
	public final int channelCount;
	public final int sampleRate;
	public final int stereoMode;
	public final int encoderDelay;
	public final int encoderPadding;
	public final int bitDepth;
	public final String language;
	public final int frameCount;
	public final long durationUs;
	public final List<byte[]> csdBuffers;
	public final SortedItemSet drmInfo;
	public final ElementArray hdrMetadata;
	/**
	 * Zero means not yet computed. A format whose real hash is zero is recomputed on every call,
	 * which still gives the right value.
	 */
	public int cachedHash;

	@TargetApi(16)
	public static void setIntegerIfSet(MediaFormat builder, String key, int value) {
		// Each integer key is written only when the value differs from the -1 sentinel, so unset
		// fields stay absent from the MediaFormat rather than appearing as -1.
		int INVALID = -1;
		if (value != INVALID) {
			builder.setInteger(key, value);
		}
	}

	public static CodecFormat createText(String name, String sampleMimeType, String codecs, int bitDepth, String language, SortedItemSet drmInitData, long durationUs, List initializationData) {
		// Text formats leave every video and audio field at its sentinel and keep only bitDepth,
		// language, durationUs, initialization data and DRM info.
		return new CodecFormat(name, null, sampleMimeType, null, -1, -1, -1, -1, -1.0f, -1, -1.0f, null, -1, null, -1, -1, -1, -1, -1, bitDepth, language, -1, durationUs, initializationData, drmInitData, null);
	}

	@SuppressLint({"InlinedApi"})
	@TargetApi(16)
	public final MediaFormat toMediaFormat() {
		MediaFormat format = new MediaFormat();
		format.setString("mime", mimeType);

		if (language != null) {
			format.setString("language", language);
		}

		setIntegerIfSet(format, "max-input-size", maxInputSize);
		setIntegerIfSet(format, "width", width);
		setIntegerIfSet(format, "height", height);

		if (frameRate != -1.0f) {
			format.setFloat("frame-rate", frameRate);
		}

		setIntegerIfSet(format, "rotation-degrees", rotationDegrees);
		setIntegerIfSet(format, "channel-count", channelCount);
		setIntegerIfSet(format, "sample-rate", sampleRate);
		setIntegerIfSet(format, "encoder-delay", encoderDelay);
		setIntegerIfSet(format, "encoder-padding", encoderPadding);

		// Each initialization buffer is wrapped without copying and stored under a key built from
		// the csd- prefix and its list index, so two buffers give one entry for index 0 and one
		// for index 1.
		for (int i = 0; i < csdBuffers.size(); i++) {
			format.setByteBuffer(TextUtils2.buildIntString(15, "csd-", i), ByteBuffer.wrap(csdBuffers.get(i)));
		}

		ColorInfo colorInfo = this.colorInfo;
		// Colour keys are added only when color info exists, and hdr static info only when that
		// nested array is non-null.
		if (colorInfo != null) {
			setIntegerIfSet(format, "color-transfer", colorInfo.colorTransfer);
			setIntegerIfSet(format, "color-standard", colorInfo.colorSpace);
			setIntegerIfSet(format, "color-range", colorInfo.colorRange);
			byte[] hdrStaticInfo = colorInfo.hdrStaticInfo;
			if (hdrStaticInfo != null) {
				format.setByteBuffer("hdr-static-info", ByteBuffer.wrap(hdrStaticInfo));
			}
		}

		return format;
	}

	/**
	 * Returns width times height, e.g. 1920 by 1080 gives 2073600, or -1 when either dimension is
	 * the unset sentinel.
	 */
	public final int pixelCount() {
		int w = width;
		if (w != -1) {
			int h = height;
			if (h != -1) {
				return w * h;
			}
		}
		return -1;
	}

	@Override
	public final String toString() {
		// Capacity is estimated from the four string fields, where null counts as the four
		// characters of null, plus 100 characters for the separators and numbers.
		StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 100 + String.valueOf(codecName).length() + String.valueOf(mimeType).length() + String.valueOf(language).length());
		TextUtils2.appendFourTo(builder, "Format(", name, ", ", codecName);
		builder.append(", ").append(mimeType).append(", ").append(bitrate).append(", ").append(language).append(", [").append(width).append(", ").append(height).append(", ").append(frameRate).append("], [").append(channelCount).append(", ").append(sampleRate).append("])");
		return builder.toString();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Audio formats keep maxInputSize, channel count, sample rate, stereo mode, bitDepth and
	 * language; the video fields stay -1 and durationUs is Long.MAX_VALUE.
	 */
	public static CodecFormat createAudio(String name, String sampleMimeType, String codecs, int maxInputSize, int channelCount, int sampleRate, int stereoMode, List initializationData, SortedItemSet drmInitData, int bitDepth, String language) {
		return new CodecFormat(name, null, sampleMimeType, null, -1, maxInputSize, -1, -1, -1.0f, -1, -1.0f, null, -1, null, channelCount, sampleRate, stereoMode, -1, -1, bitDepth, language, -1, Long.MAX_VALUE, initializationData, drmInitData, null);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(name);
		parcel.writeString(codecName);
		parcel.writeString(mimeType);
		parcel.writeString(label);
		parcel.writeInt(bitrate);
		parcel.writeInt(maxInputSize);
		parcel.writeInt(width);
		parcel.writeInt(height);
		parcel.writeFloat(frameRate);
		parcel.writeInt(rotationDegrees);
		parcel.writeFloat(scale);
		// A 1 or 0 flag comes before extraData so the reader can tell a null array from an empty
		// one. The Parcel constructor reads this flag before deciding whether to read any bytes.
		parcel.writeInt(extraData != null ? 1 : 0);
		byte[] extraData = this.extraData;
		if (extraData != null) {
			parcel.writeByteArray(extraData);
		}
		parcel.writeInt(encoding);
		parcel.writeParcelable(colorInfo, flags);
		parcel.writeInt(channelCount);
		parcel.writeInt(sampleRate);
		parcel.writeInt(stereoMode);
		parcel.writeInt(encoderDelay);
		parcel.writeInt(encoderPadding);
		parcel.writeInt(bitDepth);
		parcel.writeString(language);
		parcel.writeInt(frameCount);
		parcel.writeLong(durationUs);
		// The csd list is written as its count followed by each array, e.g. two buffers produce 2
		// and then two byte arrays; the constructor reads the count to size its list.
		int size = csdBuffers.size();
		parcel.writeInt(size);
		for (int i = 0; i < size; i++) {
			parcel.writeByteArray(csdBuffers.get(i));
		}
		// drmInfo and hdrMetadata are written with flags 0, while colorInfo uses the caller's
		// flags.
		parcel.writeParcelable(drmInfo, 0);
		parcel.writeParcelable(hdrMetadata, 0);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null && CodecFormat.class == obj.getClass()) {
			CodecFormat other = (CodecFormat) obj;
			// Scalar fields are compared first, then nullable objects through BuildInfo.areEqual
			// and extraData by contents; the csd buffers are compared only after all of these
			// match.
			if (bitrate != other.bitrate || maxInputSize != other.maxInputSize || width != other.width || height != other.height || frameRate != other.frameRate || rotationDegrees != other.rotationDegrees || scale != other.scale || encoding != other.encoding || channelCount != other.channelCount || sampleRate != other.sampleRate || stereoMode != other.stereoMode || encoderDelay != other.encoderDelay || encoderPadding != other.encoderPadding || durationUs != other.durationUs || bitDepth != other.bitDepth || !BuildInfo.areEqual(name, other.name) || !BuildInfo.areEqual(language, other.language) || frameCount != other.frameCount || !BuildInfo.areEqual(codecName, other.codecName) || !BuildInfo.areEqual(mimeType, other.mimeType) || !BuildInfo.areEqual(label, other.label) || !BuildInfo.areEqual(drmInfo, other.drmInfo) || !BuildInfo.areEqual(hdrMetadata, other.hdrMetadata) || !BuildInfo.areEqual(colorInfo, other.colorInfo) || !Arrays.equals(extraData, other.extraData)) {
				return false;
			}
			if (csdBuffers.size() != other.csdBuffers.size()) {
				return false;
			}
			// Buffers are compared pairwise by contents and in order, so the same arrays in a
			// different order make the formats unequal.
			for (int i = 0; i < csdBuffers.size(); i++) {
				if (!Arrays.equals(csdBuffers.get(i), other.csdBuffers.get(i))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public static CodecFormat createCaption(String name, String sampleMimeType, int channelCount, int sampleRate, SortedItemSet drmInfo, String language) {
		// Caption formats go through createAudio with no codecs, no max input size, no stereo
		// mode, no initialization data and bitDepth 0.
		return createAudio(name, sampleMimeType, null, -1, channelCount, sampleRate, -1, null, drmInfo, 0, language);
	}

	public static CodecFormat createVideo(String name, String sampleMimeType, String codecs, int maxInputSize, int width, int height, List initializationData, int rotationDegrees, float scale, byte[] extraData, int encoding, ColorInfo colorInfo, SortedItemSet drmInfo) {
		// Video formats keep dimensions, rotation, scale, extraData, encoding and color info.
		// Audio fields stay -1, bitDepth is 0, language is null and durationUs is Long.MAX_VALUE.
		return new CodecFormat(name, null, sampleMimeType, null, -1, maxInputSize, width, height, -1.0f, rotationDegrees, scale, extraData, encoding, colorInfo, -1, -1, -1, -1, -1, 0, null, -1, Long.MAX_VALUE, initializationData, drmInfo, null);
	}

	@Override
	public final int hashCode() {
		int hash = cachedHash;
		if (hash == 0) {
			// Starts from 17 * 31 = 527 plus the name hash, then folds in each further field by
			// multiplying by 31. Only a subset of the fields that equals compares is used, so
			// equal formats still share a hash.
			int nameHash = ((name == null ? 0 : name.hashCode()) + 527) * 31;
			int codecNameHash = (nameHash + (codecName == null ? 0 : codecName.hashCode())) * 31;
			int mimeTypeHash = (codecNameHash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
			int mediaHash = ((((((((((mimeTypeHash + (label == null ? 0 : label.hashCode())) * 31) + bitrate) * 31) + width) * 31) + height) * 31) + channelCount) * 31) + sampleRate;
			int partialHash = ((((((mediaHash * 31) + (language == null ? 0 : language.hashCode())) * 31) + frameCount) * 31) + (drmInfo == null ? 0 : drmInfo.hashCode())) * 31;
			hash = partialHash + (hdrMetadata == null ? 0 : hdrMetadata.hashCode());
			cachedHash = hash;
		}
		return hash;
	}

	public CodecFormat(Parcel parcel) {
		name = parcel.readString();
		codecName = parcel.readString();
		mimeType = parcel.readString();
		label = parcel.readString();
		bitrate = parcel.readInt();
		maxInputSize = parcel.readInt();
		width = parcel.readInt();
		height = parcel.readInt();
		frameRate = parcel.readFloat();
		rotationDegrees = parcel.readInt();
		scale = parcel.readFloat();
		// Reads the presence flag written by writeToParcel; zero means extraData was null.
		extraData = parcel.readInt() != 0 ? parcel.createByteArray() : null;
		encoding = parcel.readInt();
		// Nested parcelables are read with their own class loaders so that their concrete classes
		// can be found.
		colorInfo = (ColorInfo) parcel.readParcelable(ColorInfo.class.getClassLoader());
		channelCount = parcel.readInt();
		sampleRate = parcel.readInt();
		stereoMode = parcel.readInt();
		encoderDelay = parcel.readInt();
		encoderPadding = parcel.readInt();
		bitDepth = parcel.readInt();
		language = parcel.readString();
		frameCount = parcel.readInt();
		durationUs = parcel.readLong();
		int readInt = parcel.readInt();
		// The count written before the buffers sizes the list and bounds the loop.
		csdBuffers = new ArrayList<>(readInt);
		for (int i = 0; i < readInt; i++) {
			csdBuffers.add(parcel.createByteArray());
		}
		drmInfo = (SortedItemSet) parcel.readParcelable(SortedItemSet.class.getClassLoader());
		hdrMetadata = (ElementArray) parcel.readParcelable(ElementArray.class.getClassLoader());
	}

	public CodecFormat(String name, String codecName, String mimeType, String label, int bitrate, int maxInputSize, int width, int height, float frameRate, int rotationDegrees, float scale, byte[] extraData, int encoding, ColorInfo colorInfo, int channelCount, int sampleRate, int stereoMode, int encoderDelay, int encoderPadding, int bitDepth, String language, int frameCount, long durationUs, List<byte[]> csdBuffers, SortedItemSet drmInfo, ElementArray hdrMetadata) {
		this.name = name;
		this.codecName = codecName;
		this.mimeType = mimeType;
		this.label = label;
		this.bitrate = bitrate;
		this.maxInputSize = maxInputSize;
		this.width = width;
		this.height = height;
		this.frameRate = frameRate;
		this.rotationDegrees = rotationDegrees;
		this.scale = scale;
		this.extraData = extraData;
		this.encoding = encoding;
		this.colorInfo = colorInfo;
		this.channelCount = channelCount;
		this.sampleRate = sampleRate;
		this.stereoMode = stereoMode;
		this.encoderDelay = encoderDelay;
		this.encoderPadding = encoderPadding;
		this.bitDepth = bitDepth;
		this.language = language;
		this.frameCount = frameCount;
		this.durationUs = durationUs;
		// A null list becomes an empty one, so toMediaFormat, writeToParcel and equals can call
		// size() without a null check.
		this.csdBuffers = csdBuffers == null ? Collections.emptyList() : csdBuffers;
		this.drmInfo = drmInfo;
		this.hdrMetadata = hdrMetadata;
	}
}
