package app.ads;

/**
 * A failure reading an asset (AssetDataSource2), with its cause and error code.
 */
public final class AssetReadException extends ErrorCodeException {
    public AssetReadException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
