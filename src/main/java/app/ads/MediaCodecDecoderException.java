/*
 * Decoder failure exception that wraps the cause, with a message naming the decoder or reading
 * "null" when no DecoderInfo is given.
 */
package app.ads;

import android.media.MediaCodec;

public class MediaCodecDecoderException extends BaseDecoderException {
    public MediaCodecDecoderException(Throwable cause, DecoderInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        if (BuildInfo.SDK_INT >= 21 && cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
    }
}
