package app.ads;

/** A failure of a media decoder (MediaCodecDecoderException is the codec's kind). */
public class BaseDecoderException extends Exception {
    public BaseDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
