package downloaderror;

/**
 * Why a download failed: an HTTP status other than 200, or an I/O error while connecting,
 * reading or writing.
 */
public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
