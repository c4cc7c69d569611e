package zip;

/**
 * Why a category zip could not be unpacked: missing or damaged archive, wrong or empty password,
 * or a folder the archive does not hold.
 */
public class ZipException extends Exception {
    public ZipException(String message, Throwable cause) {
        super(message, cause);
    }
}
