package app.ads;

/** Exception carrying an error code and a timestamp. */
public class AdRequestException extends Exception {

  /**
   * The code and timestamp are fixed at construction.
   */
  public final int errorCode;
  public final long timestamp;

  public AdRequestException(String message, Throwable err, int errorCode, long timestamp) {
    super(message, err);
    this.errorCode = errorCode;
    this.timestamp = timestamp;
  }
}
