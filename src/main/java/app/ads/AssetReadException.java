/*
 * Passes a cause and error code unchanged to ErrorCodeException.
 */
package app.ads;

public final class AssetReadException extends ErrorCodeException {
    public AssetReadException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
