package app.ads;

import java.io.IOException;

/**
 * An {@link IOException} raised together with a {@link DataSpec}.
 */
public class DataException extends IOException {

  /**
   * @param message   The detail message for this exception.
   * @param dataSpec  Specifies the details of the data read attempt.
   */
  public DataException(String message, DataSpec dataSpec) {
    super(message);
  }

  /**
   * @param message   The detail message for this exception.
   * @param cause     The cause of this exception.
   * @param dataSpec  Specifies the details of the data read attempt.
   */
  public DataException(String message, IOException cause, DataSpec dataSpec) {
    // Keeps both the message and the cause, so getCause() returns the given IOException.
    super(message, cause);
  }

  /**
   * @param cause The cause of this exception.
   * @param dataSpec Specifies the details of the data read attempt.
   */
  public DataException(IOException cause, DataSpec dataSpec) {
    // Because the cause is passed alone, the message is taken from the cause's toString().
    super(cause);
  }
}
