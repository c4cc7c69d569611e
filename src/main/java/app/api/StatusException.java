/*
 * Checked exception that wraps a Status and builds its message as code, colon and text. A null
 * text becomes empty, so code 8 with no text reads "8: ".
 */
package app.api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
  @Deprecated
  public final Status status;

  public StatusException(Status status) {
    super(buildMessage(status));
    this.status = status;
  }

  private static String buildMessage(Status status) {
    int statusCode = status.statusCode;
    String statusMessage = status.statusMessage;
    if (statusMessage == null) {
      statusMessage = "";
    }
    int length = String.valueOf(statusMessage).length();
    // Capacity 13 covers the longest int, eleven characters, plus the two characters of ": ".
    return new StringBuilder(length + 13)
        .append(statusCode)
        .append(": ")
        .append(statusMessage)
        .toString();
  }
}
