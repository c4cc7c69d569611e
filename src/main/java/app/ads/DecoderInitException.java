/*
 * Exception for decoder setup failures, carrying the given cause and a message built from an error
 * code and the format's string form; a null format fails when its mimeType is read.
 */
package app.ads;

import android.media.MediaCodec;
import util.text.TextUtils2;

/** Thrown when a failure occurs initializing a decoder. */
public final class DecoderInitException extends Exception {
	public DecoderInitException(final CodecFormat format, final Throwable cause, final boolean secureDecoderRequired, final int errorCode) {
		// Brackets the numeric code: code -3 with a format printing as F gives "Decoder init
		// failed: [-3], F".
		super(new StringBuilder(36 + String.valueOf(format).length()).append("Decoder init failed: [").append(errorCode).append("], ").append(String.valueOf(format)).toString(), cause);
		final String mimeType = format.mimeType;
		Math.abs(errorCode);
	}

	public DecoderInitException(final CodecFormat format, final Throwable cause, final boolean secureDecoderRequired, final String errorCode) {
		// The string-code form drops the brackets: code "x" with format F gives "Decoder init
		// failed: x, F".
		super(TextUtils2.appendFour(new StringBuilder(23 + String.valueOf(errorCode).length() + String.valueOf(format).length()), "Decoder init failed: ", errorCode, ", ", String.valueOf(format)), cause);
		final String mimeType = format.mimeType;
		if (BuildInfo.SDK_INT >= 21 && (cause instanceof MediaCodec.CodecException)) {
			((MediaCodec.CodecException) cause).getDiagnosticInfo();
		}
	}
}
